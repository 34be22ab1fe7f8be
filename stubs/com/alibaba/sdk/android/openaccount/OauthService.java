/*
 * Stand-in (stubs/) for the OpenAccount SDK's OauthService: completes third-party OAuth sign-in
 * from an Activity result. Not the vendor's code. The stand-in starts no third-party sign-in, so
 * there is nothing to complete.
 */
package com.alibaba.sdk.android.openaccount;

import android.content.Intent;

public class OauthService {
  public void authorizeCallback(int requestCode, int resultCode, Intent data) {}
}
