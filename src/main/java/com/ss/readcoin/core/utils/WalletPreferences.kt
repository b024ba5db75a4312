/*
 * Gives the SDK's private preferences file and reads and writes the selected wallet id in it;
 * WalletStorage keeps its wallets in the same file.
 */
package com.ss.readcoin.core.utils

import android.content.Context
import android.content.SharedPreferences

object WalletPreferences {

  private const val SELECTED_WALLET_ID = "selected_wallet_id"

  fun getPreferences(context: Context): SharedPreferences =
    context.getSharedPreferences("readcoin_sdk", Context.MODE_PRIVATE)

  fun setSelectedWalletId(prefs: SharedPreferences, id: String) {
    prefs.edit().putString(SELECTED_WALLET_ID, id).apply()
  }

  /**
   * Unset reads as an empty string, never null.
   */
  fun getSelectedWalletId(prefs: SharedPreferences): String = prefs.getString(SELECTED_WALLET_ID, null) ?: ""

}
