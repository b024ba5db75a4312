package com.ss.readcoin.core.utils

import android.app.ActivityManager
import android.content.Context
import android.os.Process

import com.ss.readcoin.sdk.helpers.SdkHelper

class SdkConfig(val isDebug: Boolean)

object SdkEnvironment {

  /**
   * The context is unused. Only SdkHelper.isDebug is read.
   */
  fun getSdkConfig(context: Context) = SdkConfig(SdkHelper.isDebug)

  // Only the host app's own process (named as its package) may set the SDK up.
  fun canInitialize(context: Context): Boolean {
    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // A null process list or no matching pid gives false.
    val process = activityManager.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }
    return process?.processName == context.packageName
  }

}
