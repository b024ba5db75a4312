package com.ss.readcoin.core.storage

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.ss.readcoin.core.utils.WalletPreferences
import com.ss.readcoin.sdk.model.Wallet

/**
 * Stored wallets, kept as JSON in the SDK's preferences.
 */
object WalletStorage {

  private const val WALLETS = "wallets"

  /**
   * Null until init. Until then, reads give an empty list and writes are dropped.
   */
  private var prefs: SharedPreferences? = null

  fun init(context: Context) {
    prefs = WalletPreferences.getPreferences(context)
  }

  fun getWallets(): List<Wallet> =
    prefs?.getString(WALLETS, null)?.let { Gson().fromJson(it, Array<Wallet>::class.java).toList() } ?: listOf()

  fun findWallet(wallets: List<Wallet>, address: String): Wallet? = wallets.find { it.id == address }

  // A wallet with the same id is replaced in place; a new one goes last.
  fun putWallet(wallet: Wallet) {
    val wallets = getWallets()
    val updated = if (findWallet(wallets, wallet.id) == null) wallets + wallet else wallets.map { if (it.id == wallet.id) wallet else it }
    // apply updates the in-memory copy at once, so the next getWallets sees this write.
    prefs?.edit()?.putString(WALLETS, Gson().toJson(updated))?.apply()
  }

}
