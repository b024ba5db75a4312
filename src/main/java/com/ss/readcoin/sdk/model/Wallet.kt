/*
 * Describes a wallet that is stored as an ObjectBox entity and mapped by Gson. rawId is the local
 * database key and id, read from JSON "_id", is the indexed wallet identifier.
 */
package com.ss.readcoin.sdk.model

import com.google.gson.annotations.SerializedName

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Index

/**
 * Equality and hashCode use only id, balance, alias and referrer; rawId, keys, refId and estimatedPrice are
 * ignored.
 */
@Entity
class Wallet(
  @Id
  var rawId: Long = 0,


  @SerializedName("_id")
  @Index
  var  id: String = "",
  var privateKey: String = "",
  var privateKeyHash: String = "",
  var  balance: Long = -1,
  var  alias: String = "",
  var refId: Long = -1,
  var referrer: String? = null,

  @Transient
  var estimatedPrice: Double = 0.0
) : BaseModel() {

  val name: String
    get() {
      // For example, an empty alias with id "abc" gives the name "abc".
      return if (alias.isEmpty()) id else alias
    }

  fun isSetReferrer(): Boolean {
    // A null referrer and an empty string both count as unset.
    return !(this.referrer == null || this.referrer?.isEmpty() == true)
  }

  override fun equals(other: Any?): Boolean {

    return (other as? Wallet)?.let {

      it.id == this.id && it.balance == this.balance && it.alias == this.alias && it.referrer == this.referrer

    } ?: false

  }

  /**
   * Hashes the same four fields that equals compares, so equal wallets get equal hash codes.
   */
  override fun hashCode(): Int = listOf(id, balance, alias, referrer).hashCode()


}
