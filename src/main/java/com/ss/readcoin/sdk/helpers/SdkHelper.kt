/*
 * Holds process-wide SDK state. init sets up wallet storage and the native SDK, and may create a
 * first wallet asynchronously before reporting through the optional callback. isInitialized turns
 * true only on success, so after a failed wallet creation a later init call runs the whole setup
 * again. Reward rules are kept here and read back only through the internal getter.
 */
package com.ss.readcoin.sdk.helpers

import com.ss.readcoin.core.utils.SdkEnvironment
import com.ss.readcoin.core.storage.WalletStorage

import android.content.Context

import com.ss.readcoin.sdk.model.Wallet
import com.ss.readcoin.sdk.native_.ReadCoinSdk
import com.ss.readcoin.sdk.repository.ReadCoinRepository

object SdkHelper {

  private var isInitialized = false
  internal var isDebug: Boolean = false

  private var rewardRules: List<String> = listOf()

  fun init(context: Context, autoGenerateWallet: Boolean, isDebug: Boolean, callback: InitializeCallback? = null) {

    // A call after a successful init returns here and never invokes the new callback.
    if (isInitialized) return

    this.isDebug = isDebug

    WalletStorage.init(context)
    ReadCoinSdk.initialize(context, SdkEnvironment.getSdkConfig(context))


    /*
    * Create default wallet if no wallet is stored yet
    * */
    when {

      // Only when asked and when storage holds zero wallets; otherwise completion is reported at
      // once.
      autoGenerateWallet && WalletStorage.getWallets().isEmpty() -> {
        ReadCoinRepository
        .create()
        .createWallet()
        .subscribe(
          {
            callback?.onComplete(true)
            isInitialized = true
          },
          {
            // isInitialized stays false, so the next init retries.
            callback?.onComplete(false)
          }
        )
      }

      else -> {
        callback?.onComplete(true)
        isInitialized = true
      }

    }


  }

  fun setRewardRules(rules: List<String>) {
    rewardRules = rules
  }

  internal fun getRewardRules(): List<String> = rewardRules

  fun isInitialized() = isInitialized

  /**
   * Returns null when no stored wallet matches the address.
   */
  fun getWallet(address: String): Wallet? = WalletStorage.run { findWallet(getWallets(), address) }

  interface InitializeCallback {

    fun onComplete(success: Boolean)

  }


}
