/*
 * Its single-argument static inflate matches what BaseBindingActivity looks up by reflection; the
 * private constructor leaves inflate as the only way to build one.
 */
package com.ss.readcoin.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ss.readcoin.sdk.R;

/**
 * View binding for the wallet screen: its root is the fragment container.
 */
public final class ActivityWalletBinding implements ViewBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivityWalletBinding(@NonNull FrameLayout fragmentContainer) {
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return fragmentContainer;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches the root; the cast needs the layout's root to be
    // a FrameLayout.
    View root = inflater.inflate(R.layout.activity_wallet, null, false);
    return new ActivityWalletBinding((FrameLayout) root);
  }
}
