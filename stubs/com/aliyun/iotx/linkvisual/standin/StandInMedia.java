/*
 * Stand-in (stubs/) for the LinkVisual SDK: the recordings of the stand-in cameras, on their SD
 * cards and in the cloud, kept in memory by iotId. Not the vendor's code. The camera itself
 * (identity, properties) is standin.StandInCamera; the card's status is its "StorageStatus"
 * property (0 no card, 1 normal, 2 not formatted, 3 formatting).
 *
 * Test / start hooks (times are epoch seconds, type is the recording's type code, for the cloud
 * 0 planned, 1 event, 2 driving):
 *   StandInMedia.addCardRecording(iotId, beginSec, endSec, type)  -> file name; puts a card in
 *                                                                   (StorageStatus 1) if none
 *   StandInMedia.addCloudRecording(iotId, beginSec, endSec, type) -> file name
 *   StandInMedia.setCardStatus(iotId, status)                      sets StorageStatus
 *   StandInMedia.cardRecordings(iotId) / cloudRecordings(iotId)    what is stored, by begin time
 *   StandInMedia.reset()                                           forgets every recording
 * The device panel (IPCManager.getDevice) and the players read them; formatStorageMedium clears
 * the card's.
 */
package com.aliyun.iotx.linkvisual.standin;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.StandInCamera;
import standin.StandInCloud;

public final class StandInMedia {
  /** The property that holds the state of a camera's SD card. */
  public static final String STORAGE_STATUS = "StorageStatus";
  private static final long BYTES_PER_SECOND = 100_000L;
  private static final Map<String, List<Recording>> CARD = new HashMap<>();
  private static final Map<String, List<Recording>> CLOUD = new HashMap<>();

  /** One recorded file. */
  public static final class Recording {
    public final String fileName;
    public final long beginSec;
    public final long endSec;
    public final int type;
    public final long size;

    Recording(String fileName, long beginSec, long endSec, int type) {
      this.fileName = fileName;
      this.beginSec = beginSec;
      this.endSec = endSec;
      this.type = type;
      this.size = (endSec - beginSec) * BYTES_PER_SECOND;
    }
  }

  private StandInMedia() {}

  public static synchronized String addCardRecording(String iotId, long beginSec, long endSec, int type) {
    StandInCamera camera = camera(iotId);
    Object status = camera.properties.get(STORAGE_STATUS);
    if (!(status instanceof Number) || ((Number) status).intValue() == 0) {
      camera.properties.put(STORAGE_STATUS, 1);
    }
    return add(CARD, iotId, "rec_", ".mp4", beginSec, endSec, type);
  }

  public static synchronized String addCloudRecording(String iotId, long beginSec, long endSec, int type) {
    camera(iotId);
    return add(CLOUD, iotId, "cloud_", ".m3u8", beginSec, endSec, type);
  }

  public static void setCardStatus(String iotId, int status) {
    camera(iotId).properties.put(STORAGE_STATUS, status);
  }

  /** The card's status; 0 (no card) while the camera has none set. */
  public static int cardStatus(String iotId) {
    Object status = camera(iotId).properties.get(STORAGE_STATUS);
    return status instanceof Number ? ((Number) status).intValue() : 0;
  }

  public static synchronized List<Recording> cardRecordings(String iotId) {
    return new ArrayList<>(CARD.getOrDefault(iotId, new ArrayList<>()));
  }

  public static synchronized List<Recording> cloudRecordings(String iotId) {
    return new ArrayList<>(CLOUD.getOrDefault(iotId, new ArrayList<>()));
  }

  /** Empties the camera's card, as formatting it does. */
  public static synchronized void clearCard(String iotId) {
    CARD.remove(iotId);
  }

  public static synchronized void reset() {
    CARD.clear();
    CLOUD.clear();
  }

  /** The recording called fileName among these, or null. */
  public static Recording find(List<Recording> recordings, String fileName) {
    for (Recording recording : recordings) {
      if (recording.fileName.equals(fileName)) {
        return recording;
      }
    }
    return null;
  }

  private static String add(Map<String, List<Recording>> store, String iotId, String prefix, String suffix,
      long beginSec, long endSec, int type) {
    if (endSec <= beginSec) {
      throw new IllegalArgumentException("a recording ends after it begins: " + beginSec + ".." + endSec);
    }
    List<Recording> recordings = store.computeIfAbsent(iotId, id -> new ArrayList<>());
    String name = prefix + beginSec + "_" + endSec;
    String fileName = name + suffix;
    for (int n = 2; find(recordings, fileName) != null; n++) {
      fileName = name + "_" + n + suffix;
    }
    recordings.add(new Recording(fileName, beginSec, endSec, type));
    recordings.sort(Comparator.comparingLong(r -> r.beginSec));
    return fileName;
  }

  private static StandInCamera camera(String iotId) {
    StandInCamera camera = StandInCloud.byIotId(iotId);
    if (camera == null) {
      throw new IllegalArgumentException("no stand-in camera with iotId " + iotId);
    }
    return camera;
  }
}
