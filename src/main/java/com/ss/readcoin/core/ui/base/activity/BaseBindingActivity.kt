/*
 * Activity base that inflates its view binding by reflection, sets it as content, then runs
 * initializeVariables and initializeViewComponents in that order, so both can use binding.
 */
package com.ss.readcoin.core.ui.base.activity

import android.os.Bundle
import android.view.LayoutInflater

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

import java.lang.reflect.ParameterizedType

abstract class BaseBindingActivity<VB : ViewBinding> : AppCompatActivity() {

  protected lateinit var binding: VB

  /**
   * Needs the runtime class to extend BaseBindingActivity directly with a concrete type; a deeper
   * subclass's superclass isn't a ParameterizedType, so the cast throws.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // The binding class is the type argument of the subclass; its static inflate makes it.
    val bindingClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
    @Suppress("UNCHECKED_CAST")
    binding = bindingClass.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
    setContentView(binding.root)

    initializeVariables()
    initializeViewComponents()
  }

  protected abstract fun initializeVariables()

  protected abstract fun initializeViewComponents()

}
