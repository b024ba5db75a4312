/*
 * Binds the rules screen layout, holding its CoordinatorLayout root, the Epoxy recycler view for
 * the rule list and the toolbar. inflate creates the layout and hands it to bind. bind can also be
 * used on its own to look up both views in an existing view, and it fails with the name of the
 * first id it cannot find.
 */
package com.ss.readcoin.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.ss.readcoin.sdk.R;

public final class FragmentRulesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootLayout;

  @NonNull
  public final EpoxyRecyclerView rulesList;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentRulesBinding(@NonNull CoordinatorLayout rootLayout,
      @NonNull EpoxyRecyclerView rulesList, @NonNull MaterialToolbar toolbar) {
    this.rootLayout = rootLayout;
    this.rulesList = rulesList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout params, while the view is added
    // by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRulesBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id looked up, so after a break it names the view that was not found. The
    // block returns only when both required views exist.
    missingId: {
      id = R.id.epoxyRules;
      EpoxyRecyclerView rulesList = rootView.findViewById(id);
      if (rulesList == null) {
        break missingId;
      }

      id = R.id.toolbarRuleFragment;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root view must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new FragmentRulesBinding((CoordinatorLayout) rootView, rulesList, toolbar);
    }
    // Turns the failing id into its resource name for the error, for example the epoxyRules entry
    // when the list view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
