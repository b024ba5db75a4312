/*
 * initialize stores the config that createWallet needs; createWallet draws 32 random bytes as a
 * private key, hashes them with SHA-256 and builds a zero-balance Wallet from the hex forms.
 */
package com.ss.readcoin.sdk.native_

import android.content.Context
import android.util.Log

import com.ss.readcoin.core.utils.SdkConfig
import com.ss.readcoin.sdk.model.Wallet

import java.security.MessageDigest
import java.security.SecureRandom

/**
 * The wallet core: makes wallets from random private keys.
 */
object ReadCoinSdk {

  private var config: SdkConfig? = null

  fun initialize(context: Context, config: SdkConfig) {
    this.config = config
  }

  fun createWallet(): Wallet {
    // Calling createWallet before initialize throws IllegalStateException with this message.
    val config = checkNotNull(config) { "ReadCoinSdk is not initialized" }
    val privateKey = ByteArray(32).also { SecureRandom().nextBytes(it) }
    val privateKeyHash = MessageDigest.getInstance("SHA-256").digest(privateKey).toHex()
    // The address is the last 20 bytes of the key's hash.
    val wallet = Wallet(id = privateKeyHash.takeLast(40), privateKey = privateKey.toHex(), privateKeyHash = privateKeyHash, balance = 0)
    if (config.isDebug) Log.d("ReadCoinSdk", "Created wallet ${wallet.id}")
    return wallet
  }

  /**
   * Two lowercase hex digits per byte, negatives included: 0x0a gives "0a", -1 gives "ff"; the
   * 32-byte hash becomes 64 characters.
   */
  private fun ByteArray.toHex() = joinToString("") { "%02x".format(it) }

}
