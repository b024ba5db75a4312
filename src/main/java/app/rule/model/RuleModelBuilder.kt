/*
 * Declares a chainable title setter that returns a RuleModelBuilder.
 */
package app.rule.model

interface RuleModelBuilder {

  fun setTitle(title: String): RuleModelBuilder

}
