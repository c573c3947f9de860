/*
 * Binds the forgot-password screen to a ForgotPasswordContract.Presenter. The email EditText stays
 * in two-way sync with the presenter's email ObservableField. The sign-in button and sign-up text
 * send their clicks to the presenter. Changes set bits in mDirtyFlags while holding this object's
 * lock and schedule executeBindings, which takes and clears the flags, watches the current email
 * field and writes its value into the EditText. When the user types, the inverse listener writes
 * the text back into that field. The constructor calls invalidateAll, so listeners are wired on
 * the first pass even without a presenter.
 */
package com.welvavo.sosmex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.welvavo.sosmex.R;
import com.welvavo.sosmex.ui.login.forgotpassword.presenter.ForgotPasswordContract;

public class FragmentForgotPasswordBindingImpl extends FragmentForgotPasswordBinding implements com.welvavo.sosmex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ly_container has an id but no binding and is placed in slot 4 of the bindings array;
        // slots 1 to 3 are the bound views, found through their tags.
        sViewsWithIds.put(R.id.ly_container, 4);
    }


    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // OnClick listeners
    @Nullable
    private final android.view.View.OnClickListener signInClickListener;
    @Nullable
    private final android.view.View.OnClickListener signUpClickListener;

    public FragmentForgotPasswordBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 5 holds the root in slot 0 and the four children that the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 sets aside a single observable slot, slot 0, which updateRegistration uses for
        // presenter.email.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // After mapBindings has located the bound views through their tags, the tags are cleared
        // so the views carry none.
        this.btnSignIn.setTag(null);
        this.etEmailSignIn.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSignUp.setTag(null);
        // Links this binding to the root view so a lookup from the root returns it.
        setRootTag(root);
        // listeners
        signInClickListener = new com.welvavo.sosmex.generated.callback.OnClickListener(this, 1);
        signUpClickListener = new com.welvavo.sosmex.generated.callback.OnClickListener(this, 2);
        // Raises bit 0x4, which in the first pass both attaches the listeners and loads the email
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 replaces any pending bits, but it passes both masks in executeBindings,
                // so the next pass does all the work anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags start with all bits set, so bindings count as pending until the first pass
            // clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the presenter, is known here; other ids are rejected with false.
        if (1 == variableId) {
            setPresenter((com.welvavo.sosmex.ui.login.forgotpassword.presenter.ForgotPasswordContract.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ForgotPasswordContract.Presenter Presenter) {
        // The presenter is stored before bit 0x2 is raised, so the scheduled pass sees it. A null
        // presenter results in a null email and no watched field.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells anyone watching this binding that variable 1 has changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot produces no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterEmail(androidx.databinding.ObservableField<java.lang.String> Presenter, int fieldId) {
        // ObservableField.set reports fieldId 0; that raises bit 0x1 and returns true to ask for a
        // rebind, while other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change during the pass raises
        // fresh bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvavo.sosmex.ui.login.forgotpassword.presenter.ForgotPasswordContract.Presenter presenter = mPresenter;
        java.lang.String emailGet = null;
        androidx.databinding.ObservableField<java.lang.String> presenterEmail = null;

        // Any of the three bits, whether a new email value, a new presenter or a full
        // invalidation, makes the pass read getEmail() again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (presenter != null) {
                    // read presenter.email
                    presenterEmail = presenter.getEmail();
                }
                // Moves the slot 0 listener onto the current email field and drops the previous
                // one; null unregisters, so the old presenter's field stops triggering rebinds.
                updateRegistration(0, presenterEmail);


                if (presenterEmail != null) {
                    // read presenter.email.get()
                    emailGet = presenterEmail.get();
                }
        }
        // The listener objects never change after construction, so they are attached only on a
        // full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnSignIn.setOnClickListener(signInClickListener);
            // Only the inverse listener is installed; the adapter calls it after each text change
            // so the email field follows what the user types.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmailSignIn, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailSignInandroidTextAttrChanged);
            this.tvSignUp.setOnClickListener(signUpClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on every email or presenter change; TextViewBindingAdapter.setText skips
            // unchanged content, so echoing the user's own typing back does not move the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmailSignIn, emailGet);
        }
    }
    // Listener Stub Implementations
    private InverseBindingListener etEmailSignInandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the EditText content into presenter.email; with no presenter or a null email
        // field, the edit is not stored. The write raises bit 0x1, and the rebind that follows
        // sees equal text.
        @Override
        public void onChange() {
            // Inverse of presenter.email
            String presenterEmailGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmailSignIn);
            // presenter
            com.welvavo.sosmex.ui.login.forgotpassword.presenter.ForgotPasswordContract.Presenter presenter = mPresenter;
            // presenter.email != null
            boolean presenterEmailJavaLangObjectNull = false;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter.email
            androidx.databinding.ObservableField<java.lang.String> presenterEmail = null;

            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                presenterEmail = presenter.getEmail();

                presenterEmailJavaLangObjectNull = (presenterEmail) != (null);
                if (presenterEmailJavaLangObjectNull) {




                    presenterEmail.set(((java.lang.String) (presenterEmailGet)));
                }
            }
        }
    };
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId picks the presenter action: 1 sends the reset email and 2 navigates to sign-up.
        // If no presenter is set, both clicks are ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.welvavo.sosmex.ui.login.forgotpassword.presenter.ForgotPasswordContract.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.sendPasswordResetEmail();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                com.welvavo.sosmex.ui.login.forgotpassword.presenter.ForgotPasswordContract.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.handleSignUpNavigation();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.email
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
