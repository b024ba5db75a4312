/*
 * Inflates the wallet manager layout and exposes its create button and the LinearLayout that
 * WalletManagerFragment clears and refills with one TextView per wallet. Only inflate builds it,
 * through the private constructor.
 */
package com.ss.readcoin.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ss.readcoin.sdk.R;

/**
 * View binding for the wallet manager: the create button and the list of wallets.
 */
public final class FragmentWalletManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final Button buttonCreateWallet;

  @NonNull
  public final LinearLayout walletList;

  private FragmentWalletManagerBinding(@NonNull LinearLayout rootLayout,
      @NonNull Button buttonCreateWallet, @NonNull LinearLayout walletList) {
    this.rootLayout = rootLayout;
    this.buttonCreateWallet = buttonCreateWallet;
    this.walletList = walletList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentWalletManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The parent gives layout params only; the unattached root goes back to the fragment, which
    // returns it from onCreateView.
    View root = inflater.inflate(R.layout.fragment_wallet_manager, parent, false);
    // Both children are found by id once here, so callers reuse the same views across refreshes.
    return new FragmentWalletManagerBinding((LinearLayout) root,
        root.findViewById(R.id.buttonCreateWallet), root.findViewById(R.id.walletList));
  }
}
