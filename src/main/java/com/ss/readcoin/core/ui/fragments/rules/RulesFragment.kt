/*
 * Rules screen: an Epoxy list with one row per reward rule from SdkHelper, keyed by position, and
 * a toolbar whose navigation pops the back stack.
 */
package com.ss.readcoin.core.ui.fragments.rules

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import app.rule.model.GeneratedRuleModel
import com.ss.readcoin.sdk.databinding.FragmentRulesBinding
import com.ss.readcoin.sdk.helpers.SdkHelper

class RulesFragment : Fragment() {

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

    val binding = FragmentRulesBinding.inflate(inflater, container, false)
    // Pops the entry WalletHomeFragment added, bringing that screen back.
    binding.toolbar.setNavigationOnClickListener { parentFragmentManager.popBackStack() }

    // One row per reward rule, in the order they were set.
    binding.rulesList.withModels {
      // Ids are indexes, so repeated rule texts still get distinct ids; two rules give ids 0 and
      // 1.
      SdkHelper.getRewardRules().forEachIndexed { index, rule ->
        GeneratedRuleModel().id(index.toLong()).setTitle(rule).addTo(this)
      }
    }

    return binding.root
  }

}
