/*
 * Stand-in (stubs/) for the device-center SDK's DiscoveryType: kinds of found devices. Not the
 * vendor's code. LOCAL_ONLINE_DEVICE: on the network, waiting to be bound; CLOUD_ENROLLEE_DEVICE:
 * switched on, waiting to be provisioned.
 */
package com.aliyun.alink.business.devicecenter.api.discovery;

public enum DiscoveryType {
  LOCAL_ONLINE_DEVICE,
  CLOUD_ENROLLEE_DEVICE
}
