/*
 * Shows one of two screens: a home fragment for a single wallet, or the wallet manager.
 * initializeVariables first reads an optional wallet passed as JSON in the intent.
 * initializeViewComponents then runs SdkHelper.init if needed and calls initViews from its
 * callback, or calls initViews directly. initViews chooses the screen in this order: the passed
 * wallet; the stored selected wallet; a new default wallet when none exist and the flag is set;
 * otherwise the manager.
 */
package com.ss.readcoin.sdk.views.activities.wallet

import com.ss.readcoin.core.rx.extensions.disposeBy
import com.ss.readcoin.core.utils.SdkEnvironment
import com.ss.readcoin.core.utils.WalletPreferences
import com.ss.readcoin.core.ui.base.activity.BaseBindingActivity
import com.ss.readcoin.core.ui.fragments.home.WalletHomeFragment
import com.ss.readcoin.core.ui.fragments.manager.WalletManagerFragment

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.util.Log

import androidx.core.os.bundleOf

import com.google.gson.Gson
import com.ss.readcoin.sdk.databinding.ActivityWalletBinding
import com.ss.readcoin.sdk.helpers.SdkHelper
import com.ss.readcoin.sdk.model.Wallet
import com.ss.readcoin.sdk.repository.ReadCoinRepository

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class WalletActivity : BaseBindingActivity<ActivityWalletBinding>() {

  private val readCoinRepository: ReadCoinRepository by lazy { ReadCoinRepository.create() }

  private val prefs: SharedPreferences by lazy { WalletPreferences.getPreferences(this) }

  private val createWalletIfEmpty: Boolean by ExtraBooleanDelegate(false)

  private var wallet: Wallet? = null

  private fun initViews() {

    /*
    * Create wallet if not exist for skip fragment manager.
    * */

    wallet?.let {
      // The home fragment gets only the id, so the passed wallet is saved and marked selected
      // before it is shown.
      readCoinRepository.putWallet(it)
      WalletPreferences.setSelectedWalletId(prefs, it.id)
      showWalletHome(it)

    } ?: run {

      if (readCoinRepository.isWalletsExist()) {
        // If the selected id matches no stored wallet, control falls through to the manager.
        readCoinRepository.getWallet(WalletPreferences.getSelectedWalletId(prefs))?.let {
          showWalletHome(it)
          // Returns so that showWalletManager below is skipped.
          return
        }

      } else if (createWalletIfEmpty) {

        // Creation runs asynchronously; its success and error handlers pick the screen, so nothing
        // else is shown here.
        createDefaultWallet()

        return

      }

      showWalletManager()


    }

  }


  private fun showWalletManager() {

    supportFragmentManager.beginTransaction().apply {
      // The manager always opens with the startView argument set to true.
      replace(binding.fragmentContainer.id, WalletManagerFragment::class.java, bundleOf("startView" to true), WalletManagerFragment::class.java.name)
      commit()
    }


  }

  private fun showWalletHome(wallet: Wallet) {

    supportFragmentManager.beginTransaction().apply {
      replace(binding.fragmentContainer.id, WalletHomeFragment::class.java, WalletHomeFragment.createArguments(wallet.id), WalletHomeFragment::class.java.name)
      commit()
    }

  }

  private fun createDefaultWallet() {

    readCoinRepository
      .createWallet()
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        {
          showWalletHome(it)
          WalletPreferences.setSelectedWalletId(prefs, it.id)

        },
        {
          Log.d("WalletActivity", "Failed to create default wallet", it)
          // On failure the user lands in the manager instead of a blank container.
          showWalletManager()
        }
      )
      .disposeBy(this)


  }


  override fun initializeVariables() {

    intent?.getStringExtra("wallet")?.let {
      wallet = Gson().fromJson(it, Wallet::class.java)

    }
  }

  override fun initializeViewComponents() {

    if (!SdkHelper.isInitialized() && SdkEnvironment.canInitialize(this)) {

      Log.d("WalletActivity", "isDebug=false")
      // success is ignored, so initViews runs even when default wallet creation failed and then
      // falls back to the manager or retries creation.
      SdkHelper.init(this, createWalletIfEmpty, false, object : SdkHelper.InitializeCallback {

        override fun onComplete(success: Boolean) {
          initViews()
        }

      })

    }
    else {
      initViews()
    }
  }


  companion object {


    fun start(context: Context, createWalletIfEmpty: Boolean) {

      val intent = Intent(context, WalletActivity::class.java)
      intent.putExtra("createWalletIfEmpty", createWalletIfEmpty)
      context.startActivity(intent)

    }


    /**
     * The wallet travels as the string from its toString, which initializeVariables parses with
     * Gson.
     */
    fun  start(context: Context, createWalletIfEmpty: Boolean, wallet: Wallet) {

      val intent = Intent(context, WalletActivity::class.java)
      intent.putExtra("createWalletIfEmpty", createWalletIfEmpty)
      intent.putExtra("wallet", wallet.toString())
      context.startActivity(intent)

    }

  }

}
