/*
 * Wallet manager screen: lists stored wallets as tappable rows, creates a wallet on the button and
 * opens the home screen for a tapped one. showWallets rebuilds the rows from WalletStorage;
 * createWallet reruns it once the repository has stored the new wallet; selectWallet records the
 * choice in preferences before replacing this fragment.
 */
package com.ss.readcoin.core.ui.fragments.manager

import com.ss.readcoin.core.rx.extensions.disposeBy
import com.ss.readcoin.core.storage.WalletStorage
import com.ss.readcoin.core.ui.fragments.home.WalletHomeFragment
import com.ss.readcoin.core.utils.WalletPreferences

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.ss.readcoin.sdk.databinding.FragmentWalletManagerBinding
import com.ss.readcoin.sdk.model.Wallet
import com.ss.readcoin.sdk.repository.ReadCoinRepository

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class WalletManagerFragment : Fragment() {

  private lateinit var binding: FragmentWalletManagerBinding

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

    binding = FragmentWalletManagerBinding.inflate(inflater, container)
    binding.buttonCreateWallet.setOnClickListener { createWallet() }
    showWallets()

    return binding.root
  }

  private fun showWallets() {

    // Clearing first keeps rows from doubling when showWallets runs again after a create.
    binding.walletList.removeAllViews()
    WalletStorage.getWallets().forEach { wallet ->
      binding.walletList.addView(TextView(requireContext()).apply {
        text = wallet.name
        setPadding(0, 24, 0, 24)
        setOnClickListener { selectWallet(wallet) }
      })
    }

  }

  private fun selectWallet(wallet: Wallet) {

    WalletPreferences.setSelectedWalletId(WalletPreferences.getPreferences(requireContext()), wallet.id)
    parentFragmentManager.beginTransaction().apply {
      // Not added to the back stack, unlike the move to rules; the tag is WalletHomeFragment's
      // class name.
      replace(id, WalletHomeFragment::class.java, WalletHomeFragment.createArguments(wallet.id), WalletHomeFragment::class.java.name)
      commit()
    }

  }

  private fun createWallet() {

    // The Single runs on the clicking main thread; observeOn posts the result to the main looper,
    // so the rows refresh on a later loop pass, not inside subscribe.
    ReadCoinRepository
      .create()
      .createWallet()
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({ showWallets() }, { Log.d("WalletManagerFragment", "Failed to create wallet", it) })
      .disposeBy(viewLifecycleOwner)

  }

}
