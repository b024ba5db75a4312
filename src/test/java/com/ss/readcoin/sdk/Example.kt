package com.ss.readcoin.sdk

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.ss.readcoin.sdk.helpers.SdkHelper
import com.ss.readcoin.sdk.views.activities.wallet.WalletActivity

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The README's start: a host app's part under Robolectric. Run with `mvn -B test -Dtest=Example`.
 */
@RunWith(RobolectricTestRunner::class)
class Example {

  @Test
  fun run() {
    // At launch, as a host app does.
    SdkHelper.init(app, false, false)
    SdkHelper.setRewardRules(listOf("Read 10 minutes: 1 coin", "Invite a friend: 5 coins"))

    // Storage is empty after init with both flags false, so true here makes a default wallet. Its
    // name is its id and its balance is 0.
    val activity = launchWallet { WalletActivity.start(it, true) }
    println("Wallet: " + activity.textOf(R.id.textWalletName))
    println("Balance: " + activity.textOf(R.id.textWalletBalance))

    activity.requireViewById<View>(R.id.buttonRules).performClick()
    // Runs the posted fragment transaction and Epoxy build before the rows are read.
    idle()
    val rows = activity.requireViewById<ViewGroup>(R.id.epoxyRules)
    for (i in 0 until rows.childCount) println("Rule: " + rows.getChildAt(i).requireViewById<TextView>(R.id.textRule).text)
  }

}
