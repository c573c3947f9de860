/*
 * Binds the delete-account screen to a DeleteAccountContract.Presenter. The two buttons send their
 * clicks to the presenter, and the reason EditText stays in two-way sync with the presenter's
 * reason ObservableField. Each change sets bits in mDirtyFlags while holding this object's lock,
 * and requestRebind schedules executeBindings. That pass takes and clears the flags, reads the
 * reason again, registers to watch it and writes its value into the field. When the user types,
 * the inverse listener writes the text back into the same ObservableField. The constructor ends
 * with invalidateAll, so the first pass wires the listeners even if no presenter has been set yet.
 */
package com.welvavo.sosmex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.welvavo.sosmex.R;
import com.welvavo.sosmex.ui.home.technicalsupport.deleteaccount.DeleteAccountContract;

public class FragmentDeleteAccountBindingImpl extends FragmentDeleteAccountBinding implements com.welvavo.sosmex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have ids but no bindings get fixed slots in the bindings array (4, 5 and 6),
        // so mapBindings places the title, message and input layout there; slots 1 to 3 hold the
        // bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvMessage, 5);
        sViewsWithIds.put(R.id.tilConfigurationAlert, 6);
    }


    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // OnClick listeners
    @Nullable
    private final android.view.View.OnClickListener deleteAccountClickListener;
    @Nullable
    private final android.view.View.OnClickListener cancelClickListener;

    public FragmentDeleteAccountBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 7 covers the root in slot 0 plus the six child views that the private
        // constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDeleteAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding can watch, which matches the single
        // slot 0 that updateRegistration uses for presenter.reason.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // mapBindings used the tags on the bound views to find them; they are cleared afterwards
        // so the views carry no leftover tag.
        this.btnCancelDeleteAccount.setTag(null);
        this.btnDeleteAccount.setTag(null);
        this.etReasonDeleteAccount.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag links this binding to the root view, so a later lookup from that view returns
        // the same binding.
        setRootTag(root);
        // listeners
        deleteAccountClickListener = new com.welvavo.sosmex.generated.callback.OnClickListener(this, 1);
        cancelClickListener = new com.welvavo.sosmex.generated.callback.OnClickListener(this, 2);
        // invalidateAll raises only bit 0x4, which passes both masks in executeBindings, so the
        // first pass attaches the listeners and also reads the reason.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any pending bits instead of adding to them; no work is
                // lost, because 0x4 on its own triggers every step of executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that executeBindings has not handled yet; the field
            // starts with all bits set, so this is true before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only variable this binding accepts; for any other id it returns
        // false, so the caller can tell the value was not taken.
        if (1 == variableId) {
            setPresenter((com.welvavo.sosmex.ui.home.technicalsupport.deleteaccount.DeleteAccountContract.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable DeleteAccountContract.Presenter Presenter) {
        // The field is stored before bit 0x2 is raised, so the next pass reads the new presenter.
        // With null, that pass registers nothing and clears the text to null.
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
        // Slot 0 is the only slot ever registered; a change from any other slot returns false and
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterReason((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterReason(androidx.databinding.ObservableField<java.lang.String> Presenter, int fieldId) {
        // A fieldId of 0 is what ObservableField.set reports, so bit 0x1 is raised and true is
        // returned to ask for a rebind; any other property id is ignored.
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
        // The flags are copied and reset in one locked step, so a change that arrives during the
        // pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String reasonGet = null;
        com.welvavo.sosmex.ui.home.technicalsupport.deleteaccount.DeleteAccountContract.Presenter presenter = mPresenter;
        androidx.databinding.ObservableField<java.lang.String> presenterReason = null;

        // Mask 0x7 covers a new reason value, a new presenter and a full invalidation; any one of
        // them forces getReason() to be read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (presenter != null) {
                    // read presenter.reason
                    presenterReason = presenter.getReason();
                }
                // updateRegistration moves the slot 0 listener onto the current reason field and
                // drops the old one. Passing null only unregisters, so after a presenter swap the
                // old presenter's field no longer triggers rebinds.
                updateRegistration(0, presenterReason);


                if (presenterReason != null) {
                    // read presenter.reason.get()
                    reasonGet = presenterReason.get();
                }
        }
        // The listeners are final fields, so they need attaching only on a full invalidation
        // (0x4), not on every value change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnCancelDeleteAccount.setOnClickListener(cancelClickListener);
            this.btnDeleteAccount.setOnClickListener(deleteAccountClickListener);
            // With the three callbacks null, only the inverse listener remains, and the adapter
            // calls it on every text change to copy the text into presenter.reason.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etReasonDeleteAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etReasonDeleteAccountandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // This runs on every reason or presenter change; TextViewBindingAdapter.setText skips
            // text whose content is unchanged, so an echo of the user's own typing does not reset
            // the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etReasonDeleteAccount, reasonGet);
        }
    }
    // Listener Stub Implementations
    private InverseBindingListener etReasonDeleteAccountandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the current text into presenter.reason. If the presenter or its reason field is
        // null, the edit is dropped. The write raises bit 0x1, and the rebind that follows finds
        // the text unchanged.
        @Override
        public void onChange() {
            // Inverse of presenter.reason
            String presenterReasonGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etReasonDeleteAccount);
            // presenter
            com.welvavo.sosmex.ui.home.technicalsupport.deleteaccount.DeleteAccountContract.Presenter presenter = mPresenter;
            // presenter.reason != null
            boolean presenterReasonJavaLangObjectNull = false;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter.reason
            androidx.databinding.ObservableField<java.lang.String> presenterReason = null;

            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                presenterReason = presenter.getReason();

                presenterReasonJavaLangObjectNull = (presenterReason) != (null);
                if (presenterReasonJavaLangObjectNull) {




                    presenterReason.set(((java.lang.String) (presenterReasonGet)));
                }
            }
        }
    };
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The sourceId given when the listener was created picks the action. If no presenter is
        // set, both clicks do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.welvavo.sosmex.ui.home.technicalsupport.deleteaccount.DeleteAccountContract.Presenter presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.handleDeleteAccount();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.welvavo.sosmex.ui.home.technicalsupport.deleteaccount.DeleteAccountContract.Presenter presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.handleCancelDeleteAccount();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.reason
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
