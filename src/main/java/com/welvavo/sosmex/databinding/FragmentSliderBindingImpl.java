/*
 * Keeps an EditText two-way bound to the presenter's message LiveData. Three bits in mDirtyFlags
 * track what changed: 0x1 the message value, 0x2 the presenter, and 0x4 a full invalidate. Setters
 * and LiveData callbacks set bits under the instance lock and request a rebind. executeBindings
 * takes a snapshot of the bits and clears them, reads presenter.message again, moves the observer
 * in slot 0 to that LiveData and copies its value into the EditText. On a full invalidate it also
 * installs the text watcher. Text the user types flows back through the inverse listener into the
 * same LiveData.
 */
package com.welvavo.sosmex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.welvavo.sosmex.BR;
import com.welvavo.sosmex.R;
import com.welvavo.sosmex.ui.onboarding.pages.slider.presenter.SliderContract;

public class FragmentSliderBindingImpl extends FragmentSliderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the view's index in the array that mapBindings fills. Slots 0 and 1, the
        // root and the EditText, are not listed here, and the constructor clears their tags after
        // mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivSlider, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvMessage, 4);
        sViewsWithIds.put(R.id.tilConfigurationAlert, 5);
        sViewsWithIds.put(R.id.ivFooterSlider, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private InverseBindingListener etConfigurationAlertandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the EditText's current text and stores it as the message value. If the presenter
        // or its message LiveData is null, the typed text is dropped.
        @Override
        public void onChange() {
            // Inverse of presenter.message.getValue()
            //         is presenter.message.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etConfigurationAlert);
            // localize variables for thread safety
            // presenter
            com.welvavo.sosmex.ui.onboarding.pages.slider.presenter.SliderContract.Presenter presenter = mPresenter;
            // presenter.message
            androidx.lifecycle.MutableLiveData<java.lang.String> presenterMessage = null;
            // presenter.message != null
            boolean presenterMessageJavaLangObjectNull = false;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;



            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                presenterMessage = presenter.getMessage();

                presenterMessageJavaLangObjectNull = (presenterMessage) != (null);
                if (presenterMessageJavaLangObjectNull) {




                    // setValue notifies this binding's own LiveData registration, which sets flag
                    // 0x1 and schedules a rebind. The value just written is then copied back into
                    // the same EditText.
                    presenterMessage.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentSliderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy and fills a 7-slot array: slot 0 the root, slot 1
        // the EditText, and slots 2 to 6 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, index 0, which holds presenter.message.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.etConfigurationAlert.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding so a later lookup from the root view can return this
        // instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which replaces the field's all-ones starting value.
                // 0x4 alone triggers everything: 0x4 & 0x7 = 0x4 rebinds the text, and 0x4 & 0x4
                // installs the watcher.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning a rebind is pending that executeBindings has not
            // consumed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.presenter is the only variable this layout declares. Any other id leaves state
        // unchanged and returns false.
        if (BR.presenter == variableId) {
            setPresenter((com.welvavo.sosmex.ui.onboarding.pages.slider.presenter.SliderContract.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable SliderContract.Presenter Presenter) {
        // The field is written outside the lock and only the dirty bit is set under it.
        // notifyPropertyChanged informs listeners of the bindable presenter property.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        // Schedules executeBindings instead of running it, so several setter calls can collapse
        // into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, the presenter's message LiveData.
                return onChangePresenterMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterMessage(androidx.lifecycle.MutableLiveData<java.lang.String> PresenterMessage, int fieldId) {
        // LiveData changes arrive as BR._all. Any other field id returns false and causes no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock means bits set while binding runs
            // start another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvavo.sosmex.ui.onboarding.pages.slider.presenter.SliderContract.Presenter presenter = mPresenter;
        androidx.lifecycle.MutableLiveData<java.lang.String> presenterMessage = null;
        java.lang.String presenterMessageGetValue = null;

        // Any of the three bits re-reads the message. For example, setPresenter alone gives 0x2 &
        // 0x7 = 0x2, so the text is refreshed but the 0x4 watcher branch is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (presenter != null) {
                    // read presenter.message
                    presenterMessage = presenter.getMessage();
                }
                // Called even with null. A null presenter or message unregisters the previous
                // LiveData, and a new presenter moves the observer to its LiveData.
                updateLiveDataRegistration(0, presenterMessage);


                if (presenterMessage != null) {
                    // read presenter.message.getValue()
                    presenterMessageGetValue = presenterMessage.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etConfigurationAlert, presenterMessageGetValue);
        }
        // Runs only on a full invalidate, normally once after construction. The inverse listener
        // reads mPresenter on each change, so it does not need reinstalling when the presenter
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etConfigurationAlert, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etConfigurationAlertandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.message
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
