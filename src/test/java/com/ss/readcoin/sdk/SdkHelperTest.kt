/*
 * Robolectric tests of SdkHelper.init and the Wallet model: init reports through the callback once
 * and, depending on its flags, stores one wallet or none; Wallet serializes with its id under _id,
 * round-trips through Gson, and derives its name and referrer check from its fields.
 */
package com.ss.readcoin.sdk

import com.google.gson.Gson
import com.ss.readcoin.core.storage.WalletStorage
import com.ss.readcoin.sdk.helpers.SdkHelper
import com.ss.readcoin.sdk.model.Wallet

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SdkHelperTest {

  /**
   * One entry per callback, so its size counts calls.
   */
  private val results = mutableListOf<Boolean>()

  private val callback = object : SdkHelper.InitializeCallback {
    override fun onComplete(success: Boolean) { results += success }
  }

  @Before
  fun setUp() = resetSdk()

  @Test
  fun initMakesOneDefaultWalletOnce() {
    SdkHelper.init(app, true, true, callback)
    // A second init must neither call back again nor add a wallet.
    SdkHelper.init(app, true, true, callback)

    assertEquals(listOf(true), results)
    assertTrue(SdkHelper.isInitialized())
    val wallet = WalletStorage.getWallets().single()
    // SHA-256 gives 32 bytes, two hex characters each.
    assertEquals(64, wallet.privateKeyHash.length)
    assertEquals(wallet, SdkHelper.getWallet(wallet.id))
  }

  @Test
  fun initWithoutAutoGenerateStoresNoWallet() {
    SdkHelper.init(app, false, false, callback)

    assertEquals(listOf(true), results)
    assertTrue(WalletStorage.getWallets().isEmpty())
    assertNull(SdkHelper.getWallet("unknown"))
  }

  @Test
  fun walletModel() {
    val wallet = Wallet(id = "abc", balance = 5, referrer = "")
    val json = wallet.toString()

    assertTrue(json.contains("\"_id\":\"abc\""))
    val copy = Gson().fromJson(json, Wallet::class.java)
    assertEquals(wallet, copy)
    // Equal wallets hash alike, so the set keeps one.
    assertEquals(1, setOf(wallet, copy).size)
    assertEquals("abc", wallet.name)
    assertEquals("Mine", Wallet(id = "abc", alias = "Mine").name)
    // An empty referrer counts as unset, like none at all.
    assertFalse(wallet.isSetReferrer())
    assertFalse(Wallet().isSetReferrer())
    assertTrue(Wallet(referrer = "x").isSetReferrer())
    assertFalse(wallet == Wallet(id = "abc", balance = 6, referrer = ""))
  }

}
