/*
 * Binds the send-problem form to a SendProblemContract.Presenter in both directions, using one
 * bitmask of dirty flags. Presenter values flow into the views through executeBindings. Edits to
 * the five text fields and the terms checkbox flow back through the inverse listeners, which write
 * into the presenter's ObservableFields. Each change to such a field comes back through
 * onFieldChange, which sets that field's dirty bit, and the next executeBindings pass touches only
 * the views whose bits are set. The send button's click reaches _internalCallbackOnClick, which
 * calls presenter.sendMessage.
 */
package com.welvavo.sosmex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvavo.sosmex.ui.home.help.view.SendProblemContract;

/**
 * Dirty bits in mDirtyFlags: 0x1 message, 0x2 acceptTerms, 0x4 isInformationFilled, 0x8 name, 0x10
 * age, 0x20 email, 0x40 phone, 0x80 presenter replaced, 0x100 full invalidation. Registration
 * slots 0 to 6 in onFieldChange and updateRegistration follow the same order as the first seven
 * bits.
 */
public class FragmentSendProblemBindingImpl extends FragmentSendProblemBinding implements com.welvavo.sosmex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that get an id but no binding expression, mapped to their slot in the bindings
        // array; slots 0 to 7 are the bound views and are filled from their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welvavo.sosmex.R.id.tvTellUsYourProblem, 8);
        sViewsWithIds.put(com.welvavo.sosmex.R.id.tvFullName, 9);
        sViewsWithIds.put(com.welvavo.sosmex.R.id.tvPhone, 10);
        sViewsWithIds.put(com.welvavo.sosmex.R.id.tvEmail, 11);
        sViewsWithIds.put(com.welvavo.sosmex.R.id.tvAge, 12);
        sViewsWithIds.put(com.welvavo.sosmex.R.id.tvState, 13);
        // etState is located here only, so it is exposed as a field but never gets a text watcher
        // or value from the presenter.
        sViewsWithIds.put(com.welvavo.sosmex.R.id.etState, 14);
        sViewsWithIds.put(com.welvavo.sosmex.R.id.tvMessage, 15);
        sViewsWithIds.put(com.welvavo.sosmex.R.id.lyContainerTermsConditions, 16);
        sViewsWithIds.put(com.welvavo.sosmex.R.id.tvFormFooter, 17);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener acceptTermsCheckboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the checkbox's checked state changes and copies it into presenter.acceptTerms;
        // that set then comes back through onFieldChange slot 1 as dirty bit 0x2.
        @Override
        public void onChange() {
            // Inverse of presenter.acceptTerms.get()
            //         is presenter.acceptTerms.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = acceptTermsCheckbox.isChecked();
            // localize variables for thread safety
            // presenter
            SendProblemContract.Presenter presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter.acceptTerms != null
            boolean presenterJavaLangObjectNull_1 = false;
            // presenter.acceptTerms
            androidx.databinding.ObservableField<java.lang.Boolean> presenterAcceptTerms = null;



            // mPresenter was copied into a local first, so a setPresenter call on another thread
            // cannot swap it between this null check and its use; a null presenter or null field
            // drops the change silently.
            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {
                presenterAcceptTerms = presenter.getAcceptTerms();

                presenterJavaLangObjectNull_1 = (presenterAcceptTerms) != (null);
                if (presenterJavaLangObjectNull_1) {



                    // The checkbox value is already a primitive boolean, so the set cannot receive
                    // null here.
                    presenterAcceptTerms.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the age text into presenter.age on each edit. Example: typing "3" sets age to "3",
     * which marks 0x10, and the next pass writes "3" back to etAge; TextViewBindingAdapter.setText
     * leaves the view alone when the text is unchanged, so the round trip does not loop.
     */
    private androidx.databinding.InverseBindingListener etAgeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.age.get()
            //         is presenter.age.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAge);
            // localize variables for thread safety
            // presenter
            SendProblemContract.Presenter presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter.age
            androidx.databinding.ObservableField<java.lang.String> presenterAge = null;
            // presenter.age != null
            boolean presenterJavaLangObjectNull_1 = false;



            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {
                presenterAge = presenter.getAge();

                presenterJavaLangObjectNull_1 = (presenterAge) != (null);
                if (presenterJavaLangObjectNull_1) {



                    // Writes the text as a String; an empty box gives the empty string that
                    // getTextString returns.
                    presenterAge.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip as the age listener, for etEmail and presenter.email, dirty bit 0x20.
     */
    private androidx.databinding.InverseBindingListener etEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.email.get()
            //         is presenter.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            // localize variables for thread safety
            // presenter
            SendProblemContract.Presenter presenter = mPresenter;
            // presenter.email
            androidx.databinding.ObservableField<java.lang.String> presenterEmail = null;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter.email != null
            boolean presenterJavaLangObjectNull_1 = false;



            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {
                presenterEmail = presenter.getEmail();

                presenterJavaLangObjectNull_1 = (presenterEmail) != (null);
                if (presenterJavaLangObjectNull_1) {



                    presenterEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for etFullName and presenter.name, dirty bit 0x8.
     */
    private androidx.databinding.InverseBindingListener etFullNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.name.get()
            //         is presenter.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etFullName);
            // localize variables for thread safety
            // presenter
            SendProblemContract.Presenter presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter.name
            androidx.databinding.ObservableField<java.lang.String> presenterName = null;
            // presenter.name != null
            boolean presenterJavaLangObjectNull_1 = false;



            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {
                presenterName = presenter.getName();

                presenterJavaLangObjectNull_1 = (presenterName) != (null);
                if (presenterJavaLangObjectNull_1) {



                    presenterName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for etMessage and presenter.message, dirty bit 0x1.
     */
    private androidx.databinding.InverseBindingListener etMessageandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.message.get()
            //         is presenter.message.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMessage);
            // localize variables for thread safety
            // presenter
            SendProblemContract.Presenter presenter = mPresenter;
            // presenter.message
            androidx.databinding.ObservableField<java.lang.String> presenterMessage = null;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter.message != null
            boolean presenterJavaLangObjectNull_1 = false;



            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {
                presenterMessage = presenter.getMessage();

                presenterJavaLangObjectNull_1 = (presenterMessage) != (null);
                if (presenterJavaLangObjectNull_1) {



                    presenterMessage.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for etPhone and presenter.phone, dirty bit 0x40.
     */
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.phone.get()
            //         is presenter.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // presenter
            SendProblemContract.Presenter presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter.phone != null
            boolean presenterJavaLangObjectNull_1 = false;
            // presenter.phone
            androidx.databinding.ObservableField<java.lang.String> presenterPhone = null;



            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {
                presenterPhone = presenter.getPhone();

                presenterJavaLangObjectNull_1 = (presenterPhone) != (null);
                if (presenterJavaLangObjectNull_1) {



                    presenterPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Listener Stub Implementations
    private final android.view.View.OnClickListener mCallback4;
    // End Listener Stub Implementations

    private long mDirtyFlags = -1L;

    public FragmentSendProblemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 18-slot array, one slot per index used below: 0 to 7 from view
        // tags, 8 to 17 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentSendProblemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable registration slots, matching cases 0 to 6 in
        // onFieldChange; the casts must match the view types in the layout at those indices, or
        // construction throws.
        super(bindingComponent, root, 7
            , (android.widget.CheckBox) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that mapBindings used to find the bound views, so those tags no longer
        // hold binding data.
        this.acceptTermsCheckbox.setTag(null);
        this.buttonSendProblem.setTag(null);
        this.etAge.setTag(null);
        this.etEmail.setTag(null);
        this.etFullName.setTag(null);
        this.etMessage.setTag(null);
        this.etPhone.setTag(null);
        this.scrollViewForm.setTag(null);
        // Attaches this binding to the root view so the binding can later be retrieved from that
        // view.
        setRootTag(root);
        // listeners
        mCallback4 = new com.welvavo.sosmex.generated.callback.OnClickListener(this, 1);
        // Starts with every bit of the 0x1ff mask covered, so the first pass reads all values and
        // installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 alone is enough: every group mask used in executeBindings (0x181, 0x182 …
                // 0x1c0) includes it, and the listener block tests it on its own.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set while a pass is pending, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and it is routed to setPresenter; any other id returns
        // false and leaves the binding unchanged.
        if (1 == variableId) {
            setPresenter((com.welvavo.sosmex.ui.home.help.view.SendProblemContract.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.welvavo.sosmex.ui.home.help.view.SendProblemContract.Presenter Presenter) {
        // The field is assigned before the bit is set, so the pass that the bit triggers reads the
        // new presenter.
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x80 is in every group mask, so a new presenter makes the next pass re-read all
            // seven fields and move each registration to the new presenter's fields.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered ObservableField reports a change; localFieldId is the slot
        // given to updateRegistration. Returning true marks the change as one that needs a rebind,
        // and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePresenterAcceptTerms((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangePresenterIsInformationFilled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangePresenterName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangePresenterAge((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangePresenterEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangePresenterPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterMessage(androidx.databinding.ObservableField<java.lang.String> PresenterMessage, int fieldId) {
        // Only fieldId 0, the id an ObservableField reports when its whole value changes, marks
        // the bit; any other id is ignored. The six handlers below follow the same pattern with
        // their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterAcceptTerms(androidx.databinding.ObservableField<java.lang.Boolean> PresenterAcceptTerms, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsInformationFilled(androidx.databinding.ObservableField<java.lang.Boolean> PresenterIsInformationFilled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterName(androidx.databinding.ObservableField<java.lang.String> PresenterName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterAge(androidx.databinding.ObservableField<java.lang.String> PresenterAge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterEmail(androidx.databinding.ObservableField<java.lang.String> PresenterEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterPhone(androidx.databinding.ObservableField<java.lang.String> PresenterPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and clears them under the lock, so a change that arrives during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterAgeGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> presenterIsInformationFilled = null;
        androidx.databinding.ObservableField<java.lang.String> presenterName = null;
        java.lang.String presenterEmailGet = null;
        androidx.databinding.ObservableField<java.lang.String> presenterAge = null;
        androidx.databinding.ObservableField<java.lang.String> presenterPhone = null;
        androidx.databinding.ObservableField<java.lang.String> presenterMessage = null;
        java.lang.Boolean presenterIsInformationFilledGet = null;
        com.welvavo.sosmex.ui.home.help.view.SendProblemContract.Presenter presenter = mPresenter;
        androidx.databinding.ObservableField<java.lang.Boolean> presenterAcceptTerms = null;
        java.lang.String presenterNameGet = null;
        java.lang.Boolean presenterAcceptTermsGet = null;
        java.lang.String presenterMessageGet = null;
        java.lang.String presenterPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> presenterEmail = null;

        // 0x1ff covers all nine bits; the reads below are grouped so that each group runs when its
        // own field bit, 0x80 or 0x100 is set.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is message (0x1) plus presenter (0x80) plus invalidation (0x100). With a null
            // presenter, the field stays null and the text set later is null.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (presenter != null) {
                        // read presenter.message
                        presenterMessage = presenter.getMessage();
                    }
                    // Rebinds slot 0 to the current field object. Passing null drops any earlier
                    // registration, so the old presenter's field stops notifying this binding.
                    updateRegistration(0, presenterMessage);


                    if (presenterMessage != null) {
                        // read presenter.message.get()
                        presenterMessageGet = presenterMessage.get();
                    }
            }
            // Same read-and-register pattern for acceptTerms in slot 1.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (presenter != null) {
                        // read presenter.acceptTerms
                        presenterAcceptTerms = presenter.getAcceptTerms();
                    }
                    updateRegistration(1, presenterAcceptTerms);


                    if (presenterAcceptTerms != null) {
                        // read presenter.acceptTerms.get()
                        presenterAcceptTermsGet = presenterAcceptTerms.get();
                    }
            }
            // Same pattern for isInformationFilled in slot 2; a missing presenter or field leaves
            // the Boolean null.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (presenter != null) {
                        // read presenter.isInformationFilled
                        presenterIsInformationFilled = presenter.isInformationFilled();
                    }
                    updateRegistration(2, presenterIsInformationFilled);


                    if (presenterIsInformationFilled != null) {
                        // read presenter.isInformationFilled.get()
                        presenterIsInformationFilledGet = presenterIsInformationFilled.get();
                    }
            }
            // Same pattern for name in slot 3.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (presenter != null) {
                        // read presenter.name
                        presenterName = presenter.getName();
                    }
                    updateRegistration(3, presenterName);


                    if (presenterName != null) {
                        // read presenter.name.get()
                        presenterNameGet = presenterName.get();
                    }
            }
            // Same pattern for age in slot 4.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (presenter != null) {
                        // read presenter.age
                        presenterAge = presenter.getAge();
                    }
                    updateRegistration(4, presenterAge);


                    if (presenterAge != null) {
                        // read presenter.age.get()
                        presenterAgeGet = presenterAge.get();
                    }
            }
            // Same pattern for email in slot 5.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (presenter != null) {
                        // read presenter.email
                        presenterEmail = presenter.getEmail();
                    }
                    updateRegistration(5, presenterEmail);


                    if (presenterEmail != null) {
                        // read presenter.email.get()
                        presenterEmailGet = presenterEmail.get();
                    }
            }
            // Same pattern for phone in slot 6.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (presenter != null) {
                        // read presenter.phone
                        presenterPhone = presenter.getPhone();
                    }
                    updateRegistration(6, presenterPhone);


                    if (presenterPhone != null) {
                        // read presenter.phone.get()
                        presenterPhoneGet = presenterPhone.get();
                    }
            }
        }
        // The view updates run after all reads. Each update uses the same mask as its read, so a
        // view is written only when its value was re-read.
        if ((dirtyFlags & 0x182L) != 0) {

            // safeUnbox turns a null Boolean into false, so a missing presenter or field shows the
            // box unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.acceptTermsCheckbox, androidx.databinding.ViewDataBinding.safeUnbox(presenterAcceptTermsGet));
        }
        // Listeners are installed only on full invalidation (0x100), which happens from the
        // constructor; value changes do not reinstall them.
        if ((dirtyFlags & 0x100L) != 0) {

            // No plain check listener is passed, so only the inverse listener sees checked-state
            // changes.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.acceptTermsCheckbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, acceptTermsCheckboxandroidCheckedAttrChanged);
            // Only the send button gets a click callback; it ends in _internalCallbackOnClick.
            this.buttonSendProblem.setOnClickListener(mCallback4);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAge, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAgeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFullName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFullNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMessage, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMessageandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Enables the button only when isInformationFilled holds true; null and false both
            // disable it.
            this.buttonSendProblem.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(presenterIsInformationFilledGet));
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The text fields below are written only when their own bits, 0x80 or 0x100 are set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAge, presenterAgeGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, presenterEmailGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFullName, presenterNameGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMessage, presenterMessageGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, presenterPhoneGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.welvavo.sosmex.ui.home.help.view.SendProblemContract.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // sourceId is not checked because only one click callback, with id 1, is wired; with no
        // presenter, the click does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            // The button is disabled unless isInformationFilled is true, so a click normally
            // reaches this call only with the form marked as filled.
            presenter.sendMessage();
        }
    }
}
