/*
 * Wraps RuleModel for an Epoxy list. It adds chainable setters for the rule title, ids, layout and
 * visibility, plus optional bound, unbound and visibility listeners. Each setter that changes a
 * listener or the title calls onMutation first. addTo records the model's state so the checks
 * before and after binding can detect changes made once it was added. reset clears the listeners
 * and the title for reuse, and equals and hashCode cover the title and which listeners are set.
 */
package app.rule.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.NotNull;

import app.rule.holder.RuleHolder;

public class GeneratedRuleModel extends RuleModel implements GeneratedModel<RuleHolder>, RuleModelBuilder {
  /**
   * Listeners are held per model; equals and hashCode look only at whether each one is set, not at
   * which object it is.
   */
  private OnModelBoundListener<GeneratedRuleModel, RuleHolder> boundListener;
  private OnModelUnboundListener<GeneratedRuleModel, RuleHolder> unboundListener;
  private OnModelVisibilityStateChangedListener<GeneratedRuleModel, RuleHolder> visibilityStateListener;
  private OnModelVisibilityChangedListener<GeneratedRuleModel, RuleHolder> visibilityListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // super.addTo registers the model with the controller first; addWithDebugValidation then
    // records its state, so later checks compare against the version that was added.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyHolder, RuleHolder holder, int position) {
    // Runs before the view is bound and fails with this message if the model's state differs from
    // what was recorded in addTo, for example a title set after the model joined the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final RuleHolder object, int position) {
    if(boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    // The bound listener has already run at this point, so a listener that changes this model is
    // caught by this second check.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public GeneratedRuleModel setBoundListener(
      OnModelBoundListener<GeneratedRuleModel, RuleHolder> boundListener) {
    // onMutation comes before the assignment, so a change to a model already added to a controller
    // is reported before any state is altered.
    onMutation();
    this.boundListener = boundListener;
    return this;
  }

  @Override
  public void unbind(RuleHolder holder) {
    // The base unbind runs first, then the listener is told, receiving the same holder.
    super.unbind(holder);
    if(unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  public GeneratedRuleModel setUnboundListener(
      OnModelUnboundListener<GeneratedRuleModel, RuleHolder> unboundListener) {
    onMutation();
    this.unboundListener = unboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RuleHolder object) {
    // Unlike unbind, the listener here is told before the base class handles the new visibility
    // state.
    if(visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public GeneratedRuleModel setVisibilityStateListener(
      OnModelVisibilityStateChangedListener<GeneratedRuleModel, RuleHolder> visibilityStateListener) {
    onMutation();
    this.visibilityStateListener = visibilityStateListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RuleHolder object) {
    if(visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public GeneratedRuleModel setVisibilityListener(
      OnModelVisibilityChangedListener<GeneratedRuleModel, RuleHolder> visibilityListener) {
    onMutation();
    this.visibilityListener = visibilityListener;
    return this;
  }

  @Override
  public GeneratedRuleModel setTitle(@NotNull String title) {
    // The public title setter stores into the base class's rule title, and getTitle reads that
    // same field back.
    onMutation();
    super.setRuleTitle(title);
    return this;
  }

  @NotNull
  public String getTitle() {
    return super.getRuleTitle();
  }

  /**
   * The id, layout, spanSizeOverride, show and hide overrides only delegate to the base class and
   * return this, so chained calls keep this type.
   */
  @Override
  public GeneratedRuleModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GeneratedRuleModel id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GeneratedRuleModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GeneratedRuleModel id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GeneratedRuleModel id(@Nullable CharSequence key, @Nullable CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public GeneratedRuleModel id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public GeneratedRuleModel layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public GeneratedRuleModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public GeneratedRuleModel show() {
    super.show();
    return this;
  }

  @Override
  public GeneratedRuleModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GeneratedRuleModel hide() {
    super.hide();
    return this;
  }

  @Override
  public GeneratedRuleModel reset() {
    // All four listeners and the title are cleared before the base reset, so a reused model starts
    // with none of its earlier values.
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    super.setRuleTitle(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof GeneratedRuleModel)) return false;
    // A model of another type, or one whose base fields differ, is never equal to this one.
    if (!super.equals(o)) return false;
    GeneratedRuleModel that = (GeneratedRuleModel) o;
    // Only presence is compared, so two models holding different non-null listeners still count as
    // equal, and swapping one listener for another is not seen as a change.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    // Null-safe title check: two null titles match, while a null and a non-null title do not.
    if ((getRuleTitle() != null) ? !getRuleTitle().equals(that.getRuleTitle()) : that.getRuleTitle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0 so the hash agrees with equals, which tests only presence. With
    // only a bound listener set and base hash h, the steps are 31h+1, then 31x+0 three times, then
    // 31x plus the title's hashCode.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + ((getRuleTitle() != null) ? getRuleTitle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Puts the title in front of the base class's own description.
    return "RuleModel_{" +
        "title=" + getRuleTitle() +
        "}" + super.toString();
  }
}
