/*
 * Wires three image views in the social network options layout to a presenter. Each image gets a
 * click listener tagged with source id 1, 2 or 3, and clicks come back into
 * _internalCallbackOnClick, which calls the matching presenter method. Pending work is tracked in
 * mDirtyFlags, a bit set guarded by synchronized(this): bit 0x1 marks a presenter change and bit
 * 0x2 marks the first full binding. setPresenter and invalidateAll set bits and request a rebind;
 * executeBindings then reads and clears them and attaches listeners only when 0x2 is set.
 */
package com.welvavo.sosmex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBottomSocialNetworkOptionsBindingImpl extends FragmentBottomSocialNetworkOptionsBinding implements com.welvavo.sosmex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentBottomSocialNetworkOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers the root and three children, matching the indices 0 to 3 read in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBottomSocialNetworkOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.welvavo.sosmex.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.welvavo.sosmex.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.welvavo.sosmex.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x2 so the first executeBindings attaches the three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending 0x1 bit; executeBindings only acts
                // on 0x2, so no work is skipped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the same id that setPresenter passes to notifyPropertyChanged; any
        // other id returns false so the caller knows this binding has no such variable.
        if (1 == variableId) {
            setPresenter((com.welvavo.sosmex.ui.home.socialnetworks.SocialNetworkContract.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.welvavo.sosmex.ui.home.socialnetworks.SocialNetworkContract.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 does not trigger any view update in executeBindings, because clicks read
            // mPresenter when they happen, so a new presenter takes effect without re-setting
            // listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means bits set while the bindings run stay for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvavo.sosmex.ui.home.socialnetworks.SocialNetworkContract.Presenter presenter = mPresenter;
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mPresenter at click time and skips the call when it is null, so taps
        // before setPresenter do nothing. Example: tapping mboundView2 delivers sourceId 2 and
        // calls handleInstagram.
        switch(sourceId) {
            case 1: {
                com.welvavo.sosmex.ui.home.socialnetworks.SocialNetworkContract.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.handleFacebook();
                }
                break;
            }
            case 3: {
                com.welvavo.sosmex.ui.home.socialnetworks.SocialNetworkContract.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.handleLinkeidn();
                }
                break;
            }
            case 2: {
                com.welvavo.sosmex.ui.home.socialnetworks.SocialNetworkContract.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.handleInstagram();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
