/*
 * Stateless facade over WalletStorage and ReadCoinSdk; create returns a fresh instance each call,
 * and all data lives in WalletStorage.
 */
package com.ss.readcoin.sdk.repository

import com.ss.readcoin.core.storage.WalletStorage
import com.ss.readcoin.sdk.model.Wallet
import com.ss.readcoin.sdk.native_.ReadCoinSdk

import io.reactivex.rxjava3.core.Single

class ReadCoinRepository {

  // Makes and stores a wallet on subscription, on the subscriber's thread.
  fun createWallet(): Single<Wallet> = Single.fromCallable { ReadCoinSdk.createWallet().also { WalletStorage.putWallet(it) } }

  fun putWallet(wallet: Wallet) = WalletStorage.putWallet(wallet)

  fun isWalletsExist() = WalletStorage.getWallets().isNotEmpty()

  /**
   * Reads the whole stored list for each lookup; null when no wallet has that id.
   */
  fun getWallet(id: String): Wallet? = WalletStorage.run { findWallet(getWallets(), id) }

  companion object {

    fun create() = ReadCoinRepository()

  }

}
