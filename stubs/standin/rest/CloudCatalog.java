/*
 * Replacement (stubs/) of the app's own REST server: the cloud storage catalogue it sells from.
 * Not the maker's code. Plans (chinaPlan/list, overseasPlan/list) are a recording type (1
 * continuous, 2 event-triggered) with a storage window of 7 or 30 days, sold by the month or by
 * the year at a price per unit; the packages of the purchase page (chinaActivity/list,
 * overseasActivity/list) offer one unit of each plan at that price, without discount. The free
 * tier is one month of 7-day event recording; it is claimed, never sold. One China plan renews
 * each month until cancelled (a subscription, isRenewal 1).
 */
package standin.rest;

import java.math.BigDecimal;
import java.util.List;

final class CloudCatalog {
  static final int CONTINUOUS = 1;
  static final int EVENT = 2;
  /** A package's id is its plan's id plus this. */
  static final int OFFER_ID_BASE = 100;

  /** One plan: a recording type and a storage window, by the month or by the year. */
  static final class Plan {
    final int id;
    final boolean china;
    final int type;
    final int saveDay;
    final int vipMonth;
    final BigDecimal price;
    /** Renewed each term until cancelled: a subscription. */
    boolean renewal;

    Plan(int id, boolean china, int type, int saveDay, int vipMonth, String price) {
      this.id = id;
      this.china = china;
      this.type = type;
      this.saveDay = saveDay;
      this.vipMonth = vipMonth;
      this.price = new BigDecimal(price);
    }

    Plan renewing() {
      renewal = true;
      return this;
    }

    String currency() {
      return china ? "¥" : "$";
    }

    /** "7-day event recording", "30-day continuous recording". */
    String recording() {
      return saveDay + "-day " + (type == CONTINUOUS ? "continuous" : "event") + " recording";
    }

    String term() {
      return vipMonth == 12 ? "1 year" : vipMonth + (vipMonth == 1 ? " month" : " months");
    }

    String name() {
      return (id == 0 ? "Free trial: " : "") + recording() + ", " + term();
    }
  }

  static final List<Plan> PLANS = List.of(
      new Plan(1, true, EVENT, 7, 1, "6.00"),
      new Plan(2, true, EVENT, 7, 12, "60.00"),
      new Plan(3, true, EVENT, 30, 1, "15.00"),
      new Plan(4, true, EVENT, 30, 12, "150.00"),
      new Plan(5, true, CONTINUOUS, 7, 1, "20.00"),
      new Plan(6, true, CONTINUOUS, 7, 12, "200.00"),
      new Plan(7, true, CONTINUOUS, 30, 1, "40.00"),
      new Plan(8, true, CONTINUOUS, 30, 12, "400.00"),
      new Plan(9, true, EVENT, 7, 1, "5.00").renewing(),
      new Plan(11, false, EVENT, 7, 1, "1.99"),
      new Plan(12, false, EVENT, 7, 12, "19.99"),
      new Plan(13, false, EVENT, 30, 1, "3.99"),
      new Plan(14, false, EVENT, 30, 12, "39.99"),
      new Plan(15, false, CONTINUOUS, 7, 1, "4.99"),
      new Plan(16, false, CONTINUOUS, 7, 12, "49.99"),
      new Plan(17, false, CONTINUOUS, 30, 1, "9.99"),
      new Plan(18, false, CONTINUOUS, 30, 12, "99.99"));

  static final Plan FREE_TIER = new Plan(0, false, EVENT, 7, 1, "0.00");

  /** What the service gives: key and val as the purchase page lists them, then its page's text. */
  static final List<String[]> RIGHTS = List.of(
      new String[] {"Cloud playback", "Watch recordings from anywhere",
          "Recordings are kept in the cloud for the storage window of the plan and can be played"
              + " back from the app wherever you are."},
      new String[] {"Event recording", "Clips of every alarm are saved",
          "When the camera detects motion, sound or a person, the clip around the moment is"
              + " uploaded and listed with the alarm."},
      new String[] {"Continuous recording", "Round-the-clock video with continuous plans",
          "Continuous plans upload everything the camera sees, day and night, so no moment is"
              + " missed between alarms."},
      new String[] {"Safe from loss", "Recordings stay if the camera or its card is lost",
          "Video in the cloud does not depend on the memory card: it stays available even if the"
              + " camera is stolen, broken or its card is full."});

  private CloudCatalog() {}

  static Plan plan(int id) {
    for (Plan plan : PLANS) {
      if (plan.id == id) {
        return plan;
      }
    }
    return null;
  }
}
