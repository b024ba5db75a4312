/*
 * Robolectric tests of the rules screen and of the generated rule model. The first walks from the
 * wallet home to the rules list, reads each row's text in order and navigates back; the second
 * checks model equality, reset and the lock on changes after a controller has taken the model.
 */
package com.ss.readcoin.sdk

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import app.rule.model.GeneratedRuleModel
import com.airbnb.epoxy.EpoxyController
import com.ss.readcoin.sdk.helpers.SdkHelper
import com.ss.readcoin.sdk.model.Wallet
import com.ss.readcoin.sdk.views.activities.wallet.WalletActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RulesTest {

  @Before
  fun setUp() = resetSdk()

  @Test
  fun rulesScreenListsRulesAndGoesBack() {
    SdkHelper.setRewardRules(listOf("Read 10 minutes", "Invite a friend", "Share a book"))
    // Wallet w1 has no alias, so its shown name is its id, which the last check relies on.
    val activity = launchWallet { WalletActivity.start(it, false, Wallet(id = "w1")) }

    activity.requireViewById<View>(R.id.buttonRules).performClick()
    // Runs the pending fragment transaction and the Epoxy build so the rows exist.
    idle()
    val rows = activity.requireViewById<ViewGroup>(R.id.epoxyRules)
    assertEquals(listOf("Read 10 minutes", "Invite a friend", "Share a book"),
      (0 until rows.childCount).map { rows.getChildAt(it).requireViewById<TextView>(R.id.textRule).text.toString() })

    // The navigation icon is the toolbar's one ImageButton.
    val toolbar = activity.requireViewById<Toolbar>(R.id.toolbarRuleFragment)
    (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
    // Pops back to the home screen, which the rules transaction put on the back stack.
    idle()
    assertEquals("w1", activity.textOf(R.id.textWalletName))
  }

  @Test
  fun generatedModelComparesResetsAndGuardsMutation() {
    val model = GeneratedRuleModel().id(1).setTitle("a")

    assertEquals(GeneratedRuleModel().id(1).setTitle("a"), model)
    assertEquals(GeneratedRuleModel().id(1).setTitle("a").hashCode(), model.hashCode())
    assertNotEquals(GeneratedRuleModel().id(1).setTitle("b"), model)
    // A bound listener alone makes otherwise equal models differ.
    assertNotEquals(GeneratedRuleModel().id(1).setTitle("a").setBoundListener { _, _, _ -> }, model)
    assertEquals(GeneratedRuleModel().id(1), model.setUnboundListener { _, _ -> }.reset())

    val controller = object : EpoxyController() {
      override fun buildModels() = model.setTitle("a").addTo(this)
    }
    controller.requestModelBuild()
    // Lets the requested build run; once the model is added, setTitle must throw.
    idle()
    assertThrows(RuntimeException::class.java) { model.setTitle("b") }
  }

}
