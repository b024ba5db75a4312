/*
 * Epoxy row holder: bindView wraps the row view in its binding, which RuleModel's bind then fills.
 */
package app.rule.holder

import android.view.View

import com.airbnb.epoxy.EpoxyHolder
import com.ss.readcoin.sdk.databinding.ItemRulesBinding

class RuleHolder : EpoxyHolder() {

  lateinit var binding: ItemRulesBinding

  override fun bindView(itemView: View) {
    binding = ItemRulesBinding.bind(itemView)
  }

}
