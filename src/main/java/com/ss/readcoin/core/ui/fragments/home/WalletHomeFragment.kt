/*
 * Wallet home screen: looks up the wallet whose id came in the arguments, shows its name and
 * balance, and on the rules button swaps in RulesFragment on the back stack. createArguments
 * builds the bundle it reads.
 */
package com.ss.readcoin.core.ui.fragments.home

import com.ss.readcoin.core.ui.fragments.rules.RulesFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.ss.readcoin.sdk.databinding.FragmentWalletHomeBinding
import com.ss.readcoin.sdk.repository.ReadCoinRepository

class WalletHomeFragment : Fragment() {

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

    val binding = FragmentWalletHomeBinding.inflate(inflater, container)

    // requireArguments throws without a bundle; a missing id falls back to an empty one, and when
    // no stored wallet matches, the texts stay as the layout set them.
    ReadCoinRepository.create().getWallet(requireArguments().getString(WALLET_ID, ""))?.let {
      binding.textWalletName.text = it.name
      binding.textWalletBalance.text = it.balance.toString()
    }

    // The rules screen takes this fragment's container, and back returns here.
    binding.buttonRules.setOnClickListener {
      parentFragmentManager.beginTransaction().apply {
        replace(id, RulesFragment::class.java, null)
        addToBackStack(null)
        commit()
      }
    }

    return binding.root
  }

  companion object {

    private const val WALLET_ID = "walletId"

    fun createArguments(walletId: String) = bundleOf(WALLET_ID to walletId)

  }

}
