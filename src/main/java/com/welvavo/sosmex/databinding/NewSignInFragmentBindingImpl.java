/*
 * Binds the sign-in layout to a SignInContract.Presenter. The presenter's email and passKey fields
 * are linked both ways with the two EditTexts, and its isSocialNetworksEnabled field drives the
 * Facebook and Google button visibility. Five click listeners forward taps to presenter methods.
 * setPresenter, changes to the observed ObservableFields and invalidateAll each set bits in
 * mDirtyFlags under a lock. executeBindings later takes and clears those bits and refreshes only
 * the views that match them. Text typed into either field flows back to the presenter through the
 * two InverseBindingListeners.
 */
package com.welvavo.sosmex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvavo.sosmex.R;
import com.welvavo.sosmex.ui.login.signin.presenter.SignInContract;

/**
 * Implementing Listener lets each callback OnClickListener built with a source id call back into
 * _internalCallbackOnClick with that id.
 */
public class NewSignInFragmentBindingImpl extends NewSignInFragmentBinding implements com.welvavo.sosmex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The view with id ly_container is mapped to slot 8 of the bindings array, and
        // tvTermsAndConditions to slot 9. The bound views fill slots 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ly_container, 8);
        sViewsWithIds.put(R.id.tvTermsAndConditions, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * The number in each callback field's name differs from the source id it carries; for example,
     * mCallback6 is built with id 2 and mCallback5 with id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // listeners
    private InverseBindingListener etEmailSignInandroidTextAttrChanged = new InverseBindingListener() {
        // Runs through the TextWatcher installed in executeBindings whenever the email field's
        // text changes. It reads the current text and stores it in presenter.email, and does
        // nothing if the presenter or its email field is null.
        @Override
        public void onChange() {
            // Inverse of presenter.email.get()
            //         is presenter.email.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etEmailSignIn);
            // localize variables for thread safety
            // presenter
            SignInContract.Presenter presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter.email
            androidx.databinding.ObservableField<java.lang.String> presenterEmail = null;
            // presenter.email != null
            boolean presenterEmailJavaLangObjectNull1 = false;

            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {

                presenterEmail = presenter.getEmail();

                presenterEmailJavaLangObjectNull1 = (presenterEmail) != (null);
                if (presenterEmailJavaLangObjectNull1) {

                    presenterEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Works the same way for the password field: the current text goes into presenter.passKey when
     * both the presenter and passKey are non-null.
     */
    private InverseBindingListener etPasswordSignInandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.passKey.get()
            //         is presenter.passKey.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPasswordSignIn);
            // localize variables for thread safety
            // presenter
            SignInContract.Presenter presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter.passKey != null
            boolean presenterPassKeyJavaLangObjectNull1 = false;
            // presenter.passKey
            androidx.databinding.ObservableField<java.lang.String> presenterPassKey = null;

            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {

                presenterPassKey = presenter.getPassKey();

                presenterPassKeyJavaLangObjectNull1 = (presenterPassKey) != (null);
                if (presenterPassKeyJavaLangObjectNull1) {

                    presenterPassKey.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Each bit is listed in the flag mapping at the end of the class. Starting at -1 sets every
     * bit, so hasPendingBindings reports true even before the constructor's invalidateAll replaces
     * the value.
     */
    private long mDirtyFlags = -1L;

    public NewSignInFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a ten-slot array, indices 0 to 9, which the private
        // constructor casts into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private NewSignInFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 3 is the number of observable slots; the same slot numbers 0 to 2 appear in
        // onFieldChange and in the updateRegistration calls.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        this.btnLoginFacebook.setTag(null);
        this.btnLoginGoogle.setTag(null);
        this.btnSignIn.setTag(null);
        this.etEmailSignIn.setTag(null);
        this.etPasswordSignIn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvForgotPassword.setTag(null);
        this.tvSignUp.setTag(null);
        // setRootTag links the root view to this binding after the child view tags are cleared.
        setRootTag(root);
        // listeners
        mCallback8 = new com.welvavo.sosmex.generated.callback.OnClickListener(this, 4);
        mCallback6 = new com.welvavo.sosmex.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.welvavo.sosmex.generated.callback.OnClickListener(this, 5);
        mCallback7 = new com.welvavo.sosmex.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.welvavo.sosmex.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, once all fields and listeners exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, yet every mask in executeBindings includes it (0x19, 0x1a,
                // 0x1c and 0x10). So a full invalidate re-reads every value and reattaches every
                // listener, which is why plain assignment here loses nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the presenter, the same id that setPresenter passes to
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (1 == variableId) {
            setPresenter((com.welvavo.sosmex.ui.login.signin.presenter.SignInContract.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.welvavo.sosmex.ui.login.signin.presenter.SignInContract.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x8 is part of masks 0x19, 0x1a and 0x1c, so a new presenter re-reads all three
            // fields and moves their observers. It is not part of 0x10, so the listeners are not
            // reattached; they read mPresenter each time they fire.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for email, 1 for passKey, 2 for
        // isSocialNetworksEnabled. A true result asks for a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePresenterPassKey((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePresenterIsSocialNetworksEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterEmail(androidx.databinding.ObservableField<java.lang.String> PresenterEmail, int fieldId) {
        // Only fieldId 0 marks the email bit; any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterPassKey(androidx.databinding.ObservableField<java.lang.String> PresenterPassKey, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsSocialNetworksEnabled(androidx.databinding.ObservableField<java.lang.Boolean> PresenterIsSocialNetworksEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the same lock means a change that arrives while
            // views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxPresenterIsSocialNetworksEnabledGet = false;
        java.lang.String presenterEmailGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> PresenterIsSocialNetworksEnabled = null;
        java.lang.String presenterPassKeyGet = null;
        com.welvavo.sosmex.ui.login.signin.presenter.SignInContract.Presenter Presenter = mPresenter;
        androidx.databinding.ObservableField<java.lang.String> PresenterEmail = null;
        androidx.databinding.ObservableField<java.lang.String> PresenterPassKey = null;
        java.lang.Boolean presenterIsSocialNetworksEnabledGet = null;

        // 0x1f covers all five bits, so every value read is skipped when none are set.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is the email bit 0x1, the presenter bit 0x8 and the full bit 0x10. For example,
            // a change to email alone sets 0x1, so only this branch and the email setText below
            // run.
            if ((dirtyFlags & 0x19L) != 0) {
                        // read Presenter.email
                        PresenterEmail = null;
                        if (Presenter != null) {
                            // read Presenter.email
                            PresenterEmail = Presenter.getEmail();
                        }
                        // Moves observer slot 0 to the presenter's current email field, or clears
                        // it when the field is null, so a replaced presenter's old field no longer
                        // triggers rebinds.
                        updateRegistration(0, PresenterEmail);

                        if (PresenterEmail != null) {
                            // read Presenter.email.get()
                            presenterEmailGet = PresenterEmail.get();
                        }
            }
            // 0x1a is the passKey bit 0x2, plus 0x8 and 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {
                        // read Presenter.passKey
                        PresenterPassKey = null;
                        if (Presenter != null) {
                            // read Presenter.passKey
                            PresenterPassKey = Presenter.getPassKey();
                        }
                        updateRegistration(1, PresenterPassKey);

                        if (PresenterPassKey != null) {
                            // read Presenter.passKey.get()
                            presenterPassKeyGet = PresenterPassKey.get();
                        }
            }
            // 0x1c is the isSocialNetworksEnabled bit 0x4, plus 0x8 and 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {
                        // read Presenter.isSocialNetworksEnabled
                        PresenterIsSocialNetworksEnabled = null;
                        if (Presenter != null) {
                            // read Presenter.isSocialNetworksEnabled
                            PresenterIsSocialNetworksEnabled = Presenter.isSocialNetworksEnabled();
                        }
                        updateRegistration(2, PresenterIsSocialNetworksEnabled);

                        if (PresenterIsSocialNetworksEnabled != null) {
                            // read Presenter.isSocialNetworksEnabled.get()
                            presenterIsSocialNetworksEnabledGet = PresenterIsSocialNetworksEnabled.get();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(Presenter.isSocialNetworksEnabled.get())
                        androidxDatabindingViewDataBindingSafeUnboxPresenterIsSocialNetworksEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(presenterIsSocialNetworksEnabledGet);
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.welvavo.sosmex.utils.adapter.ViewAdapter.setVisibility(this.btnLoginFacebook, androidxDatabindingViewDataBindingSafeUnboxPresenterIsSocialNetworksEnabledGet);
            com.welvavo.sosmex.utils.adapter.ViewAdapter.setVisibility(this.btnLoginGoogle, androidxDatabindingViewDataBindingSafeUnboxPresenterIsSocialNetworksEnabledGet);
        }
        // Click listeners and TextWatchers are attached only when the full bit is set, which
        // happens through invalidateAll, including the call in the constructor.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnLoginFacebook.setOnClickListener(mCallback7);
            this.btnLoginGoogle.setOnClickListener(mCallback8);
            this.btnSignIn.setOnClickListener(mCallback6);
            // All three plain text callbacks are null, so the only work the watcher does is notify
            // the inverse listener that copies the text back to the presenter.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmailSignIn, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailSignInandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPasswordSignIn, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordSignInandroidTextAttrChanged);
            this.tvForgotPassword.setOnClickListener(mCallback5);
            this.tvSignUp.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Two-way flow: text written here can fire the TextWatcher, which sets the same value
            // back into presenter.email.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmailSignIn, presenterEmailGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPasswordSignIn, presenterPassKeyGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        boolean PresenterJavaLangObjectNull = false;
        com.welvavo.sosmex.ui.login.signin.presenter.SignInContract.Presenter Presenter;
        // sourceId is the id that each OnClickListener was built with in the constructor. An id
        // outside 1 to 5, or a null presenter, makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                Presenter = mPresenter;

                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {

                    Presenter.handleForgotPasswordNavigation();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                Presenter = mPresenter;

                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {

                    Presenter.signInWithEmail();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                Presenter = mPresenter;

                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {

                    Presenter.handleFacebookSignIn();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                Presenter = mPresenter;

                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {

                    Presenter.handleGoogleSignIn();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                Presenter = mPresenter;

                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {

                    Presenter.handleSignUpNavigation();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): presenter.email
        flag 1 (0x2L): presenter.passKey
        flag 2 (0x4L): presenter.isSocialNetworksEnabled
        flag 3 (0x8L): presenter
        flag 4 (0x10L): null
    flag mapping end*/
}
