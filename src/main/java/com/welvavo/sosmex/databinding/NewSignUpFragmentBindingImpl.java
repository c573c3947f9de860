/*
 * Keeps the sign-up form's views and a SignUpContract.Presenter in step in both directions. The
 * presenter's observable fields feed four EditTexts and two CheckBoxes, and edits in those views
 * are written back through inverse listeners. A long bit mask, mDirtyFlags, records what changed:
 * setPresenter and the per-field change handlers set bits, then executeBindings takes a snapshot
 * of the mask, clears it, and re-reads and re-registers only the fields whose bits are set.
 * Watchers and click listeners are attached only on passes that carry bit 0x80, which
 * invalidateAll sets. The three click callbacks carry an id that _internalCallbackOnClick uses to
 * pick the presenter method.
 */
package com.welvavo.sosmex.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import com.welvavo.sosmex.R;
import com.welvavo.sosmex.generated.callback.OnClickListener;
import com.welvavo.sosmex.utils.passwordstrenghmeter.PasswordStrengthMeter;

public class NewSignUpFragmentBindingImpl extends NewSignUpFragmentBinding implements com.welvavo.sosmex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have an id but no binding expression to their slots in the
        // bindings array. mapBindings therefore puts the container, the password title and the
        // strength meter at slots 10, 11 and 12, which is where the constructor casts them from.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ly_container, 10);
        sViewsWithIds.put(R.id.tvTitlePassword, 11);
        sViewsWithIds.put(R.id.passwordInputMeter, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The CheckBox at slot 5 is bound two-way to presenter.checkTermsAndConditions, through
     * setChecked under mask 0xd0 and the listener mboundView5androidCheckedAttrChanged.
     */
    @NonNull
    private final android.widget.CheckBox mboundView5;
    /**
     * The CheckBox at slot 7 is bound two-way to presenter.checkPrivacyPolicy, through setChecked
     * under mask 0xc2 and the listener mboundView7androidCheckedAttrChanged.
     */
    @NonNull
    private final android.widget.CheckBox mboundView7;
    // click callbacks
    @NonNull
    private final View.OnClickListener mCallback15;
    /**
     * Carries source id 3 and is attached to btnSendSignUp, so a click reaches presenter.signUp().
     * mCallback15 above carries id 2, for the privacy-policy text.
     */
    @NonNull
    private final View.OnClickListener mCallback16;
    /**
     * Carries source id 1 and is attached to tvTermsAndConditions, so a click reaches
     * presenter.handleTermsAndConditions().
     */
    @NonNull
    private final View.OnClickListener mCallback14;

    /**
     * Starts with every bit set (-1), so hasPendingBindings is already true before the constructor
     * calls invalidateAll, which then narrows the mask to 0x80. Bits 0x1 to 0x20 are the six
     * presenter fields, 0x40 is the presenter reference and 0x80 is the full first pass, as listed
     * in the flag mapping at the end.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and collects its 13 tagged or id-carrying views into an array indexed
     * by binding slot. The private constructor then casts each slot to its view type.
     */
    public NewSignUpFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private NewSignUpFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots this binding can register, matching local ids 0
        // to 5 in updateRegistration and onFieldChange. The casts must follow the superclass
        // constructor's parameter order, because a slot mismatch throws ClassCastException.
        super(bindingComponent, root, 6
            , (AppCompatButton) bindings[9]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[1]
            , (LinearLayout) bindings[10]
            , (PasswordStrengthMeter) bindings[12]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (AppCompatTextView) bindings[11]
            );
        // Each bound view's tag is reset to null once mapBindings has used the tag to find it.
        this.btnSendSignUp.setTag(null);
        this.etEmail.setTag(null);
        this.etPws.setTag(null);
        this.etPwsConfirm.setTag(null);
        this.etUser.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (CheckBox) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (CheckBox) bindings[7];
        this.mboundView7.setTag(null);
        this.tvPrivacyPolicy.setTag(null);
        this.tvTermsAndConditions.setTag(null);
        // Links this binding to root, so it can be looked up from the root view later.
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 2);
        // The ids given here (2, 3, 1) are the sourceId values that _internalCallbackOnClick
        // switches on.
        mCallback16 = new OnClickListener(this, 3);
        mCallback14 = new OnClickListener(this, 1);
        // Must come after the callbacks are created, because the pass it schedules (bit 0x80)
        // attaches mCallback14, 15 and 16 to the views.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with 0x80 instead of OR-ing it in. Every field mask used by
     * executeBindings includes 0x80, so all six fields are still read. For example, 0x80 & 0xc1 =
     * 0x80, which is non-zero, so passKeyConfirm is refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit, including 0x80 or 0x40, counts as a pending binding. The read happens
        // under the same lock that the writers use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is handled, and it is cast to the presenter type, so a different
        // object type throws ClassCastException. Any other id leaves state unchanged and returns
        // false.
        if (1 == variableId) {
            setPresenter((com.welvavo.sosmex.ui.login.signup.presenter.SignUpContract.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.welvavo.sosmex.ui.login.signup.presenter.SignUpContract.Presenter Presenter) {
        // A null presenter is accepted. The next pass then registers null in all six slots,
        // empties the text boxes and unchecks both boxes.
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x40 is part of every field mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0), so a new
            // presenter makes all six fields be re-read from it and re-registered.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and each
        // handler sets bit 1 << slot. For example, a change on presenter.email arrives as slot 2
        // and sets 0x4. Unknown slots return false, so nothing is marked.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterPassKeyConfirm((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePresenterCheckPrivacyPolicy((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangePresenterEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePresenterUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangePresenterCheckTermsAndConditions((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangePresenterPassKey((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterPassKeyConfirm(androidx.databinding.ObservableField<java.lang.String> Presenter, int fieldId) {
        // ObservableField.set() reports its change as field id 0. Any other id is ignored and
        // returns false, while true tells the caller that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterCheckPrivacyPolicy(androidx.databinding.ObservableField<java.lang.Boolean> Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterEmail(androidx.databinding.ObservableField<java.lang.String> Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterUserName(androidx.databinding.ObservableField<java.lang.String> Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterCheckTermsAndConditions(androidx.databinding.ObservableField<java.lang.Boolean> Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterPassKey(androidx.databinding.ObservableField<java.lang.String> Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Runs on the pass scheduled by requestRebind. It pushes presenter values into the views
        // only for the groups whose dirty bits were set.
        long dirtyFlags = 0;
        // The snapshot and the clear happen under one lock. A field change that arrives while this
        // pass runs therefore sets a fresh bit for the next pass rather than being wiped by the
        // clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or false. When the presenter or one of its fields is null, the
        // matching EditText receives null text and the CheckBox is set unchecked.
        java.lang.String presenterPassKeyConfirmGet = null;
        androidx.databinding.ObservableField<java.lang.String> presenterPassKeyConfirm = null;
        java.lang.String presenterGetUserName = null;
        java.lang.Boolean presenterCheckPrivacyPolicyGet = null;
        java.lang.Boolean presenterCheckTermsAndConditionsGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> presenterCheckTermsAndConditions = null;
        androidx.databinding.ObservableField<java.lang.Boolean> presenterCheckPrivacyPolicy = null;
        androidx.databinding.ObservableField<java.lang.String> presenterEmail = null;
        boolean presenterCheckPrivacyPolicyGetBoolean = false;
        com.welvavo.sosmex.ui.login.signup.presenter.SignUpContract.Presenter presenter = mPresenter;
        java.lang.String presenterGetEmail = null;
        boolean presenterCheckTermsAndConditionsGetBoolean = false;
        androidx.databinding.ObservableField<java.lang.String> presenterUserName = null;
        java.lang.String presenterPassKeyGetString = null;
        androidx.databinding.ObservableField<java.lang.String> presenterPassKey = null;

        // 0xff covers all eight bits. Each inner test pairs one field bit with 0x40 (new
        // presenter) and 0x80 (full pass).
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is passKeyConfirm (0x1), presenter (0x40) and the full pass (0x80). A set() on
            // passKeyConfirm marks 0x1, and 0x1 & 0xc1 is non-zero, so only this group and its
            // setText run.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (presenter != null) {
                        // read Presenter.passKeyConfirm
                        presenterPassKeyConfirm = presenter.getPassKeyConfirm();
                    }
                    // Moves slot 0's listener from any previously registered observable to this
                    // one, or drops it when this one is null. This is why it runs even without a
                    // presenter: later set() calls on the field then reach onFieldChange case 0.
                    updateRegistration(0, presenterPassKeyConfirm);


                    if (presenterPassKeyConfirm != null) {
                        // read Presenter.passKeyConfirm.get()
                        presenterPassKeyConfirmGet = presenterPassKeyConfirm.get();
                    }
            }
            // 0xc2 is privacy policy with the presenter and full-pass bits. safeUnbox turns a null
            // Boolean into false, so a missing value shows as an unchecked box.
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (presenter != null) {
                        // read Presenter.checkPrivacyPolicy
                        presenterCheckPrivacyPolicy = presenter.getCheckPrivacyPolicy();
                    }
                    updateRegistration(1, presenterCheckPrivacyPolicy);


                    if (presenterCheckPrivacyPolicy != null) {
                        // read Presenter.checkPrivacyPolicy.get()
                        presenterCheckPrivacyPolicyGet = presenterCheckPrivacyPolicy.get();
                    }


                    // read Presenter.checkPrivacyPolicy.get() == Boolean.TRUE
                    presenterCheckPrivacyPolicyGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(presenterCheckPrivacyPolicyGet);
            }
            // 0xc4 is email. It is registered in slot 2, so email changes come back as bit 0x4.
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (presenter != null) {
                        // read Presenter.email
                        presenterEmail = presenter.getEmail();
                    }
                    updateRegistration(2, presenterEmail);


                    if (presenterEmail != null) {
                        // read Presenter.email.get()
                        presenterGetEmail = presenterEmail.get();
                    }
            }
            // 0xc8 is userName, registered in slot 3 (bit 0x8).
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (presenter != null) {
                        // read Presenter.userName
                        presenterUserName = presenter.getUserName();
                    }
                    updateRegistration(3, presenterUserName);


                    if (presenterUserName != null) {
                        // read Presenter.userName.get()
                        presenterGetUserName = presenterUserName.get();
                    }
            }
            // 0xd0 is checkTermsAndConditions, registered in slot 4 (bit 0x10). Its null value is
            // unboxed to false, as for privacy policy.
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (presenter != null) {
                        // read Presenter.checkTermsAndConditions
                        presenterCheckTermsAndConditions = presenter.getCheckTermsAndConditions();
                    }
                    updateRegistration(4, presenterCheckTermsAndConditions);


                    if (presenterCheckTermsAndConditions != null) {
                        // read Presenter.checkTermsAndConditions.get()
                        presenterCheckTermsAndConditionsGet = presenterCheckTermsAndConditions.get();
                    }


                    // read Presenter.checkTermsAndConditions.get() == Boolean.TRUE
                    presenterCheckTermsAndConditionsGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(presenterCheckTermsAndConditionsGet);
            }
            // 0xe0 is passKey, registered in slot 5 (bit 0x20). It feeds etPws, which the strength
            // meter sits beside.
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (presenter != null) {
                        // read Presenter.passKey
                        presenterPassKey = presenter.getPassKey();
                    }
                    updateRegistration(5, presenterPassKey);


                    if (presenterPassKey != null) {
                        // read Presenter.passKey.get()
                        presenterPassKeyGetString = presenterPassKey.get();
                    }
            }
        }
        // Runs only on passes that carry 0x80, which invalidateAll sets. Ordinary field changes
        // therefore leave the listeners in place instead of reattaching them.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnSendSignUp.setOnClickListener(mCallback16);
            // Only the InverseBindingListener argument is given, so each text change in the box
            // calls the matching etXxxandroidTextAttrChanged, which writes the text back into the
            // presenter field.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPws, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwsandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwsConfirm, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwsConfirmandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUser, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etUserandroidTextAttrChanged);
            // Each checked-state change on the box calls the matching inverse listener, which
            // stores the new state in the presenter.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView5, (android.widget.CompoundButton.OnCheckedChangeListener) null, mboundView5androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView7, (android.widget.CompoundButton.OnCheckedChangeListener) null, mboundView7androidCheckedAttrChanged);
            this.tvPrivacyPolicy.setOnClickListener(mCallback15);
            this.tvTermsAndConditions.setOnClickListener(mCallback14);
        }
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged. A typed
        // character therefore goes to the watcher, then field.set, then bit 0x4, then this setText
        // with equal text, and stops there instead of looping or moving the cursor.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, presenterGetEmail);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPws, presenterPassKeyGetString);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwsConfirm, presenterPassKeyConfirmGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUser, presenterGetUserName);
        }
        // CompoundButtonBindingAdapter.setChecked only changes the box when the state differs, so
        // a write-back from the box's own listener does not trigger it again.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, presenterCheckTermsAndConditionsGetBoolean);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView7, presenterCheckPrivacyPolicyGetBoolean);
        }
    }
    /**
     * sourceId is the id passed when each OnClickListener was created. mPresenter is read at click
     * time, so a presenter set after the listeners were attached still receives clicks. With no
     * presenter, the click is ignored, and an unknown id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1 comes from mCallback14 on tvTermsAndConditions.
            case 1: {
                com.welvavo.sosmex.ui.login.signup.presenter.SignUpContract.Presenter presenter = mPresenter;
                // Presenter != null
                boolean Presenterequals = (presenter) != (null);
                if (Presenterequals) {



                    presenter.handleTermsAndConditions();
                }
                break;
            }
            // Id 2 comes from mCallback15 on tvPrivacyPolicy.
            case 2: {
                com.welvavo.sosmex.ui.login.signup.presenter.SignUpContract.Presenter presenter = mPresenter;
                // Presenter != null
                boolean Presenterequals = (presenter) != (null);
                if (Presenterequals) {



                    presenter.handlePrivacyPolicy();
                }
                break;
            }
            // Id 3 comes from mCallback16 on btnSendSignUp.
            case 3: {
                com.welvavo.sosmex.ui.login.signup.presenter.SignUpContract.Presenter presenter = mPresenter;
                // Presenter != null
                boolean Presenterequals = (presenter) != (null);
                if (Presenterequals) {



                    presenter.signUp();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener etEmailandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the email box's current text into presenter.email. If the presenter or the field
        // is null, the edit is dropped. The set() fires slot 2 (bit 0x4), and the next pass's
        // setText finds the text equal.
        @Override
        public void onChange() {
            // Inverse of Presenter.email.get()
            //         is Presenter.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            com.welvavo.sosmex.ui.login.signup.presenter.SignUpContract.Presenter presenter = mPresenter;
            // Presenter != null
            boolean Presenterequals = (presenter) != (null);
            if (Presenterequals) {
                androidx.databinding.ObservableField<java.lang.String> presenterEmail = presenter.getEmail();
                // Presenter.email != null
                boolean PresenteremailJavaLangObjectNull = (presenterEmail) != (null);
                if (PresenteremailJavaLangObjectNull) {



                    presenterEmail.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener etPwsandroidTextAttrChanged = new InverseBindingListener() {
        // Copies etPws text into presenter.passKey. The set() marks bit 0x20 through slot 5, and
        // the edit is dropped when the presenter or the field is null.
        @Override
        public void onChange() {
            // Inverse of Presenter.passKey.get()
            //         is Presenter.passKey.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPws);
            com.welvavo.sosmex.ui.login.signup.presenter.SignUpContract.Presenter presenter = mPresenter;
            // Presenter != null
            boolean Presenterequals = (presenter) != (null);
            if (Presenterequals) {
                androidx.databinding.ObservableField<java.lang.String> presenterPassKey = presenter.getPassKey();
                // Presenter.passKey != null
                boolean PresenterpassKeyJavaLangObjectNull = (presenterPassKey) != (null);
                if (PresenterpassKeyJavaLangObjectNull) {



                    presenterPassKey.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener etPwsConfirmandroidTextAttrChanged = new InverseBindingListener() {
        // Copies etPwsConfirm text into presenter.passKeyConfirm, marking bit 0x1 through slot 0.
        // The edit is dropped when the presenter or the field is null.
        @Override
        public void onChange() {
            // Inverse of Presenter.passKeyConfirm.get()
            //         is Presenter.passKeyConfirm.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPwsConfirm);
            com.welvavo.sosmex.ui.login.signup.presenter.SignUpContract.Presenter presenter = mPresenter;
            // Presenter != null
            boolean Presenterequals = (presenter) != (null);
            if (Presenterequals) {
                androidx.databinding.ObservableField<java.lang.String> presenterPassKeyConfirm = presenter.getPassKeyConfirm();
                // Presenter.passKeyConfirm != null
                boolean PresenterpassKeyConfirmJavaLangObjectNull = (presenterPassKeyConfirm) != (null);
                if (PresenterpassKeyConfirmJavaLangObjectNull) {



                    presenterPassKeyConfirm.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener etUserandroidTextAttrChanged = new InverseBindingListener() {
        // Copies etUser text into presenter.userName, marking bit 0x8 through slot 3. The edit is
        // dropped when the presenter or the field is null.
        @Override
        public void onChange() {
            // Inverse of Presenter.userName.get()
            //         is Presenter.userName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etUser);
            com.welvavo.sosmex.ui.login.signup.presenter.SignUpContract.Presenter presenter = mPresenter;
            // Presenter != null
            boolean Presenterequals = (presenter) != (null);
            if (Presenterequals) {
                androidx.databinding.ObservableField<java.lang.String> presenterUserName = presenter.getUserName();
                // Presenter.userName != null
                boolean PresenteruserNameJavaLangObjectNull = (presenterUserName) != (null);
                if (PresenteruserNameJavaLangObjectNull) {



                    presenterUserName.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener mboundView5androidCheckedAttrChanged = new InverseBindingListener() {
        // Boxes the primitive checked state of the slot-5 CheckBox into
        // presenter.checkTermsAndConditions, marking bit 0x10 through slot 4. The change is
        // dropped when the presenter or the field is null.
        @Override
        public void onChange() {
            // Inverse of Presenter.checkTermsAndConditions.get()
            //         is Presenter.checkTermsAndConditions.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView5.isChecked();
            com.welvavo.sosmex.ui.login.signup.presenter.SignUpContract.Presenter presenter = mPresenter;
            // Presenter != null
            boolean Presenterequals = (presenter) != (null);
            if (Presenterequals) {
                androidx.databinding.ObservableField<java.lang.Boolean> presenterCheckTermsAndConditions = presenter.getCheckTermsAndConditions();
                // Presenter.checkTermsAndConditions != null
                boolean PresentercheckTermsAndConditionsJavaLangObjectNull = (presenterCheckTermsAndConditions) != (null);
                if (PresentercheckTermsAndConditionsJavaLangObjectNull) {



                    presenterCheckTermsAndConditions.set(((java.lang.Boolean) callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener mboundView7androidCheckedAttrChanged = new InverseBindingListener() {
        // Stores the checked state of the slot-7 CheckBox into presenter.checkPrivacyPolicy,
        // marking bit 0x2 through slot 1. The change is dropped when the presenter or the field is
        // null.
        @Override
        public void onChange() {
            // Inverse of Presenter.checkPrivacyPolicy.get()
            //         is Presenter.checkPrivacyPolicy.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView7.isChecked();
            com.welvavo.sosmex.ui.login.signup.presenter.SignUpContract.Presenter presenter = mPresenter;
            // Presenter != null
            boolean Presenterequals = (presenter) != (null);
            if (Presenterequals) {
                androidx.databinding.ObservableField<java.lang.Boolean> presenterCheckPrivacyPolicy = presenter.getCheckPrivacyPolicy();
                // Presenter.checkPrivacyPolicy != null
                boolean PresentercheckPrivacyPolicyJavaLangObjectNull = (presenterCheckPrivacyPolicy) != (null);
                if (PresentercheckPrivacyPolicyJavaLangObjectNull) {



                    presenterCheckPrivacyPolicy.set(((java.lang.Boolean) callbackArg_0));
                }
            }
        }
    };

    /* flag mapping
        flag 0 (0x1L): Presenter.passKeyConfirm
        flag 1 (0x2L): Presenter.checkPrivacyPolicy
        flag 2 (0x4L): Presenter.email
        flag 3 (0x8L): Presenter.userName
        flag 4 (0x10L): Presenter.checkTermsAndConditions
        flag 5 (0x20L): Presenter.passKey
        flag 6 (0x40L): presenter
        flag 7 (0x80L): null
    flag mapping end*/
}
