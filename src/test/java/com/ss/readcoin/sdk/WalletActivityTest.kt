/*
 * Robolectric tests of which screen WalletActivity opens and what it stores: a wallet passed to
 * start is saved, selected and shown; an empty storage gets one new wallet when start is given
 * true; with no wallet the manager creates and opens one; and a selected id that isn't stored
 * leads to the manager.
 */
package com.ss.readcoin.sdk

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.ss.readcoin.core.storage.WalletStorage
import com.ss.readcoin.core.utils.WalletPreferences
import com.ss.readcoin.sdk.helpers.SdkHelper
import com.ss.readcoin.sdk.model.Wallet
import com.ss.readcoin.sdk.views.activities.wallet.WalletActivity

import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WalletActivityTest {

  /**
   * A getter, so each read uses the current test's application.
   */
  private val prefs get() = WalletPreferences.getPreferences(app)

  @Before
  fun setUp() = resetSdk()

  @Test
  fun walletFromIntentIsStoredSelectedAndShown() {
    val activity = launchWallet { WalletActivity.start(it, false, Wallet(id = "w1", balance = 42, alias = "Savings")) }

    assertEquals("Savings", activity.textOf(R.id.textWalletName))
    assertEquals("42", activity.textOf(R.id.textWalletBalance))
    assertEquals("w1", WalletPreferences.getSelectedWalletId(prefs))
    // The intent's wallet was also put into storage.
    assertEquals(42L, SdkHelper.getWallet("w1")?.balance)
  }

  @Test
  fun emptyStorageGetsDefaultWalletWhenAsked() {
    SdkHelper.init(app, false, false)
    val activity = launchWallet { WalletActivity.start(it, true) }

    val wallet = WalletStorage.getWallets().single()
    assertEquals(wallet.id, WalletPreferences.getSelectedWalletId(prefs))
    assertEquals(wallet.id, activity.textOf(R.id.textWalletName))
    // New wallets start at balance 0.
    assertEquals("0", activity.textOf(R.id.textWalletBalance))
  }

  @Test
  fun managerCreatesAndPicksWallet() {
    val activity = launchWallet { WalletActivity.start(it, false) }
    val list = activity.requireViewById<ViewGroup>(R.id.walletList)
    assertEquals(0, list.childCount)

    activity.requireViewById<View>(R.id.buttonCreateWallet).performClick()
    // The created wallet reaches showWallets through a main-looper post, so the looper must run
    // first.
    idle()
    val wallet = WalletStorage.getWallets().single()
    // list still holds: showWallets refills the same container instead of replacing it.
    assertEquals(1, list.childCount)

    list.getChildAt(0).performClick()
    idle()
    assertEquals(wallet.id, activity.textOf(R.id.textWalletName))
    assertEquals(wallet.id, WalletPreferences.getSelectedWalletId(prefs))
  }

  @Test
  fun unknownSelectedWalletShowsManager() {
    SdkHelper.init(app, false, false)
    WalletStorage.putWallet(Wallet(id = "w1", alias = "Savings"))
    WalletPreferences.setSelectedWalletId(prefs, "gone")
    val activity = launchWallet { WalletActivity.start(it, false) }

    // No view with this id exists, so the home screen never opened.
    assertEquals(null, activity.textOf(R.id.textWalletName))
    assertEquals("Savings", (activity.requireViewById<ViewGroup>(R.id.walletList).getChildAt(0) as TextView).text)
  }

}
