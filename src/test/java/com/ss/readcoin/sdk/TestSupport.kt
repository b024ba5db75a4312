package com.ss.readcoin.sdk

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.widget.TextView

import com.ss.readcoin.sdk.helpers.SdkHelper
import com.ss.readcoin.sdk.views.activities.wallet.WalletActivity

import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

val app get() = RuntimeEnvironment.getApplication()

// SdkHelper is an object: its state outlives each test's application.
fun resetSdk() = SdkHelper::class.java.getDeclaredField("isInitialized").run {
  isAccessible = true
  // Object properties are static backing fields, hence the null receiver.
  setBoolean(null, false)
}

/**
 * Runs posted main-looper work: fragment commits, observeOn posts and model builds.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

// A host activity calls start; the wallet screen then runs from the Intent that start sent.
fun launchWallet(start: (Context) -> Unit): WalletActivity {
  val host = Robolectric.buildActivity(Activity::class.java).setup().get()
  start(host)
  // This is the Intent that start sent, so start must launch an activity for this to work.
  return Robolectric.buildActivity(WalletActivity::class.java, shadowOf(host).nextStartedActivity).setup().get().also { idle() }
}

fun WalletActivity.textOf(id: Int) = findViewById<TextView>(id)?.text?.toString()
