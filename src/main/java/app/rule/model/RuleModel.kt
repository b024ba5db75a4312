package app.rule.model

import android.view.ViewParent

import app.rule.holder.RuleHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ss.readcoin.sdk.R

/**
 * One rule row; GeneratedRuleModel adds the setters, listeners, equality and checks.
 */
abstract class RuleModel : EpoxyModelWithHolder<RuleHolder>() {

  var ruleTitle: String? = null

  override fun getDefaultLayout() = R.layout.item_rules

  override fun createNewHolder(parent: ViewParent) = RuleHolder()

  override fun bind(holder: RuleHolder) {
    // A null title leaves the row's text empty. The layout must contain ruleText.
    holder.binding.ruleText.text = ruleTitle
  }

}
