package com.ss.readcoin.sdk.views.activities.wallet

import android.app.Activity

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

// The Intent's boolean extra named like the property, else the default.
class ExtraBooleanDelegate(private val default: Boolean) : ReadOnlyProperty<Activity, Boolean> {

  /**
   * Renaming the property changes the extra it reads. A null Intent gives the default.
   */
  override fun getValue(thisRef: Activity, property: KProperty<*>): Boolean =
    thisRef.intent?.getBooleanExtra(property.name, default) ?: default

}
