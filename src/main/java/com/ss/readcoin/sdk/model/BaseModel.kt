package com.ss.readcoin.sdk.model

import com.google.gson.Gson

/**
 * Every non-transient field appears in logs and string concatenation.
 */
open class BaseModel {

  // The JSON form, read back with Gson (WalletActivity passes wallets this way).
  override fun toString(): String = Gson().toJson(this)

}
