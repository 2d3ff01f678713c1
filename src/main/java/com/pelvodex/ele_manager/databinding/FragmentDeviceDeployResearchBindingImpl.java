/*
 * Binds the views of a device-deploy research form to a DeviceDeployResearchFragmentViewModel in
 * both directions, and sends the commit and back clicks to a ClickProxy. Setting vm or clickProxy,
 * or a change in a watched LiveData, ObservableField or included binding, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * instance lock, then refreshes only the views tied to the bits that are set. User edits flow the
 * other way through the InverseBindingListener fields, which read a view and write straight into
 * the model object held by vm.data. Four included debugging-info bindings are fed from
 * vm.debugData1 to vm.debugData4, and they are invalidated, rebound and given the lifecycle owner
 * together with this binding.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.pelvodex.ele_manager.R;

/**
 * The OnClickListener.Listener contract routes clicks to this class. Both click wrappers built in
 * the constructor call back into _internalCallbackOnClick with their own source id, 1 or 2, and
 * that id is the only thing telling the two buttons apart.
 */
public class FragmentDeviceDeployResearchBindingImpl extends FragmentDeviceDeployResearchBinding implements com.pelvodex.ele_manager.generated.callback.OnClickListener.Listener {

    /**
     * Describes the layouts included inside this one. Only slot 17 hosts includes, so only the
     * LinearLayoutCompat at bindings[17] carries child bindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no bound expression to their slots in the bindings array.
     * mapBindings uses it to fill those slots so the base class can still reach those views.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 34 is the total number of slots in the bindings array. It must match the count passed to
        // mapBindings in the public constructor, and every index used below, from 0 to 33, must
        // fall inside it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        // Four includes of the same ac_unit_debugging_info_layout land in slots 26 to 29, and the
        // parent index 17 ties them to the container that holds them. The name, slot and layout
        // arrays are parallel, so one more include means extending all three at the same position.
        sIncludes.setIncludes(17, 
            new String[] {"ac_unit_debugging_info_layout", "ac_unit_debugging_info_layout", "ac_unit_debugging_info_layout", "ac_unit_debugging_info_layout"},
            new int[] {26, 27, 28, 29},
            new int[] {R.layout.ac_unit_debugging_info_layout, R.layout.ac_unit_debugging_info_layout, R.layout.ac_unit_debugging_info_layout, R.layout.ac_unit_debugging_info_layout});
        // Slots 30 to 33 come right after the include slots. These views are passed to the base
        // class but are never bound to any expression in this class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.base_info, 30);
        sViewsWithIds.put(R.id.container, 31);
        sViewsWithIds.put(R.id.debugging_info, 32);
        sViewsWithIds.put(R.id.title, 33);
    }
    // views
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2 mboundView0;
    /**
     * Holds the container of the four included debugging layouts. It is pulled from slot 17 and
     * has its tag cleared in the constructor, but no value is ever bound to it.
     */
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView17;
    /**
     * The commit button lives here rather than in the base class. Its visibility follows
     * vm.editable, and its click goes through mCallback99.
     */
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton commitButton;
    // listeners
    private final android.view.View.OnClickListener mCallback99;
    /**
     * mCallback98 carries source id 1 and is attached to the top bar's left button, which leads to
     * ClickProxy.back. mCallback99 carries source id 2 and is attached to the commit button, which
     * leads to ClickProxy.commit.
     */
    private final android.view.View.OnClickListener mCallback98;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener acNameplatepicChange = new androidx.databinding.InverseBindingListener() {
        // Runs when the nameplate picture selector reports a change. getPic returns the selector's
        // whole current list, so the model receives the full list each time, not just the one
        // picture that was added or removed.
        @Override
        public void onChange() {
            // Inverse of vmDataAcNameplateImage
            //         is vm.data.getValue().setAcNameplateImage((java.util.List<java.lang.String>) callbackArg_0)
            java.util.List<java.lang.String> callbackArg_0 = com.cydarex.kingapputils.ui.view.layout.KTextAndPictureSelectorLayout2.getPic(acNameplate);
            // localize variables for thread safety
            // vm
            com.cydarex.function.devciedeploy.vm.DeviceDeployResearchFragmentViewModel vm = mVm;
            // Each level of the chain is checked in turn. If there is no vm, no vm.data LiveData,
            // or no value in it yet, the edit is dropped rather than kept, and it is not applied
            // later when a model appears.
            if (vm != null) {
                // vm.data
                androidx.lifecycle.MutableLiveData<com.cydarex.function.devciedeploy.model.AcUnitResearchInfoModel> vmData = vm.data;
                if (vmData != null) {
                    // vm.data.getValue()
                    com.cydarex.function.devciedeploy.model.AcUnitResearchInfoModel vmDataGetValue = vmData.getValue();
                    if (vmDataGetValue != null) {
                        // The model object is changed in place, and setValue is not called on
                        // vm.data here. So this write sets no dirty bit and does not by itself
                        // cause the form to rebind.
                        vmDataGetValue.setAcNameplateImage(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Fires on text changes in the access wiring description box. getText reads the box's current
     * text as a String, and that String is stored as the model's wiring description.
     */
    private androidx.databinding.InverseBindingListener accessWiringDescriptiontextChange = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vmDataWiringDescription
            //         is vm.data.getValue().setWiringDescription((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.getText(accessWiringDescription);
            // localize variables for thread safety
            // vm
            com.cydarex.function.devciedeploy.vm.DeviceDeployResearchFragmentViewModel vm = mVm;
            if (vm != null) {
                // vm.data
                androidx.lifecycle.MutableLiveData<com.cydarex.function.devciedeploy.model.AcUnitResearchInfoModel> vmData = vm.data;
                if (vmData != null) {
                    // vm.data.getValue()
                    com.cydarex.function.devciedeploy.model.AcUnitResearchInfoModel vmDataGetValue = vmData.getValue();
                    if (vmDataGetValue != null) {
                        // Pairs with the forward call in executeBindings that fills this box from
                        // getWiringDescription, so the box and this one model property round-trip
                        // both ways.
                        vmDataGetValue.setWiringDescription(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Follows the same flow as the nameplate listener, but for the after-connect picture selector.
     * The full list from getPic replaces the model's afterConnectImage.
     */
    private androidx.databinding.InverseBindingListener afterConnectpicChange = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vmDataAfterConnectImage
            //         is vm.data.getValue().setAfterConnectImage((java.util.List<java.lang.String>) callbackArg_0)
            java.util.List<java.lang.String> callbackArg_0 = com.cydarex.kingapputils.ui.view.layout.KTextAndPictureSelectorLayout2.getPic(afterConnect);
            // localize variables for thread safety
            // vm
            com.cydarex.function.devciedeploy.vm.DeviceDeployResearchFragmentViewModel vm = mVm;
            if (vm != null) {
                // vm.data
                androidx.lifecycle.MutableLiveData<com.cydarex.function.devciedeploy.model.AcUnitResearchInfoModel> vmData = vm.data;
                if (vmData != null) {
                    // vm.data.getValue()
                    com.cydarex.function.devciedeploy.model.AcUnitResearchInfoModel vmDataGetValue = vmData.getValue();
                    if (vmDataGetValue != null) {
                        vmDataGetValue.setAfterConnectImage(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * The text from the change wiring description box is stored through
     * setOriginalWiringDescription. executeBindings reads that same property back into this box,
     * so the two directions stay on one property.
     */
    private androidx.databinding.InverseBindingListener changeWiringDescriptiontextChange = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vmDataOriginalWiringDescription
            //         is vm.data.getValue().setOriginalWiringDescription((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.getText(changeWiringDescription);
            // localize variables for thread safety
            // vm
            com.cydarex.function.devciedeploy.vm.DeviceDeployResearchFragmentViewModel vm = mVm;
            if (vm != null) {
                // vm.data
                androidx.lifecycle.MutableLiveData<com.cydarex.function.devciedeploy.model.AcUnitResearchInfoModel> vmData = vm.data;
                if (vmData != null) {
                    // vm.data.getValue()
                    com.cydarex.function.devciedeploy.model.AcUnitResearchInfoModel vmDataGetValue = vmData.getValue();
                    if (vmDataGetValue != null) {
                        vmDataGetValue.setOriginalWiringDescription(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Stores the cold power box text as the model's cooling input power. The String that getText
     * returns is passed on with no parsing in this class.
     */
    private androidx.databinding.InverseBindingListener coldPowertextChange = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vmDataCoolingInputPower
            //         is vm.data.getValue().setCoolingInputPower((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.getText(coldPower);
            // localize variables for thread safety
            // vm
            com.cydarex.function.devciedeploy.vm.DeviceDeployResearchFragmentViewModel vm = mVm;
            if (vm != null) {
                // vm.data
                androidx.lifecycle.MutableLiveData<com.cydarex.function.devciedeploy.model.AcUnitResearchInfoModel> vmData = vm.data;
                if (vmData != null) {
                    // vm.data.getValue()
                    com.cydarex.function.devciedeploy.model.AcUnitResearchInfoModel vmDataGetValue = vmData.getValue();
                    if (vmDataGetValue != null) {
                        vmDataGetValue.setCoolingInputPower(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Counterpart of the cold power listener, for the heating input power. On the model, both
     * power values are Strings.
     */
    private androidx.databinding.InverseBindingListener heatPowertextChange = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vmDataHeatingInputPower
            //         is vm.data.getValue().setHeatingInputPower((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.getText(heatPower);
            // localize variables for thread safety
            // vm
            com.cydarex.function.devciedeploy.vm.DeviceDeployResearchFragmentViewModel vm = mVm;
            if (vm != null) {
                // vm.data
                androidx.lifecycle.MutableLiveData<com.cydarex.function.devciedeploy.model.AcUnitResearchInfoModel> vmData = vm.data;
                if (vmData != null) {
                    // vm.data.getValue()
                    com.cydarex.function.devciedeploy.model.AcUnitResearchInfoModel vmDataGetValue = vmData.getValue();
                    if (vmDataGetValue != null) {
                        vmDataGetValue.setHeatingInputPower(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Handles the pre-connect picture selector. The list from getPic becomes the model's
     * preConnectImage, and the forward call setPic in executeBindings fills the selector from the
     * same property.
     */
    private androidx.databinding.InverseBindingListener preConnectpicChange = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vmDataPreConnectImage
            //         is vm.data.getValue().setPreConnectImage((java.util.List<java.lang.String>) callbackArg_0)
            java.util.List<java.lang.String> callbackArg_0 = com.cydarex.kingapputils.ui.view.layout.KTextAndPictureSelectorLayout2.getPic(preConnect);
            // localize variables for thread safety
            // vm
            com.cydarex.function.devciedeploy.vm.DeviceDeployResearchFragmentViewModel vm = mVm;
            if (vm != null) {
                // vm.data
                androidx.lifecycle.MutableLiveData<com.cydarex.function.devciedeploy.model.AcUnitResearchInfoModel> vmData = vm.data;
                if (vmData != null) {
                    // vm.data.getValue()
                    com.cydarex.function.devciedeploy.model.AcUnitResearchInfoModel vmDataGetValue = vmData.getValue();
                    if (vmDataGetValue != null) {
                        vmDataGetValue.setPreConnectImage(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * The supplementary information box writes to the model's otherInfo property. executeBindings
     * fills the box back from getOtherInfo.
     */
    private androidx.databinding.InverseBindingListener supplementaryInformationtextChange = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vmDataOtherInfo
            //         is vm.data.getValue().setOtherInfo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.getText(supplementaryInformation);
            // localize variables for thread safety
            // vm
            com.cydarex.function.devciedeploy.vm.DeviceDeployResearchFragmentViewModel vm = mVm;
            if (vm != null) {
                // vm.data
                androidx.lifecycle.MutableLiveData<com.cydarex.function.devciedeploy.model.AcUnitResearchInfoModel> vmData = vm.data;
                if (vmData != null) {
                    // vm.data.getValue()
                    com.cydarex.function.devciedeploy.model.AcUnitResearchInfoModel vmDataGetValue = vmData.getValue();
                    if (vmDataGetValue != null) {
                        vmDataGetValue.setOtherInfo(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * The unit model text box at the top of the form writes to the model's unitModel. It is read
     * back through getUnitModel in executeBindings.
     */
    private androidx.databinding.InverseBindingListener titleUnitModeltextChange = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vmDataUnitModel
            //         is vm.data.getValue().setUnitModel((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.getText(titleUnitModel);
            // localize variables for thread safety
            // vm
            com.cydarex.function.devciedeploy.vm.DeviceDeployResearchFragmentViewModel vm = mVm;
            if (vm != null) {
                // vm.data
                androidx.lifecycle.MutableLiveData<com.cydarex.function.devciedeploy.model.AcUnitResearchInfoModel> vmData = vm.data;
                if (vmData != null) {
                    // vm.data.getValue()
                    com.cydarex.function.devciedeploy.model.AcUnitResearchInfoModel vmDataGetValue = vmData.getValue();
                    if (vmDataGetValue != null) {
                        vmDataGetValue.setUnitModel(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * The controller circuit box is read with getTextInt, so the model receives an int, not a
     * String. How empty or non-numeric text becomes an int is decided inside
     * KTextAndEditTextLayout.getTextInt.
     */
    private androidx.databinding.InverseBindingListener unitBelongControllerCircuittextChange = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vmDataControllerCircuit
            //         is vm.data.getValue().setControllerCircuit((int) callbackArg_0)
            int callbackArg_0 = com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.getTextInt(unitBelongControllerCircuit);
            // localize variables for thread safety
            // vm
            com.cydarex.function.devciedeploy.vm.DeviceDeployResearchFragmentViewModel vm = mVm;
            if (vm != null) {
                // vm.data
                androidx.lifecycle.MutableLiveData<com.cydarex.function.devciedeploy.model.AcUnitResearchInfoModel> vmData = vm.data;
                if (vmData != null) {
                    // vm.data.getValue()
                    com.cydarex.function.devciedeploy.model.AcUnitResearchInfoModel vmDataGetValue = vmData.getValue();
                    if (vmDataGetValue != null) {
                        // The forward side uses setTextIntContent with the same int property. Text
                        // and number therefore convert both ways through that one layout class.
                        vmDataGetValue.setControllerCircuit(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * For the monitoring point selector, the model keeps the selected position, which is an index
     * into the selector's item list, not the item text. getSelectedPos supplies that index.
     */
    private androidx.databinding.InverseBindingListener unitBelongMonitoringselectedChange = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vmDataMonitoringPointPos
            //         is vm.data.getValue().setMonitoringPointPos((int) callbackArg_0)
            int callbackArg_0 = com.cydarex.kingapputils.ui.view.layout.KTextAndItemSelectLayout.getSelectedPos(unitBelongMonitoring);
            // localize variables for thread safety
            // vm
            com.cydarex.function.devciedeploy.vm.DeviceDeployResearchFragmentViewModel vm = mVm;
            if (vm != null) {
                // vm.data
                androidx.lifecycle.MutableLiveData<com.cydarex.function.devciedeploy.model.AcUnitResearchInfoModel> vmData = vm.data;
                if (vmData != null) {
                    // vm.data.getValue()
                    com.cydarex.function.devciedeploy.model.AcUnitResearchInfoModel vmDataGetValue = vmData.getValue();
                    if (vmDataGetValue != null) {
                        // executeBindings hands this index back through
                        // KTextAndItemSelectLayout.setTextContent. The stored value therefore only
                        // means something against the same item list.
                        vmDataGetValue.setMonitoringPointPos(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * The brand text box writes to the model's unitBrand. It is refilled from getUnitBrand on
     * every vm.data change or full refresh.
     */
    private androidx.databinding.InverseBindingListener unitBrandtextChange = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vmDataUnitBrand
            //         is vm.data.getValue().setUnitBrand((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.getText(unitBrand);
            // localize variables for thread safety
            // vm
            com.cydarex.function.devciedeploy.vm.DeviceDeployResearchFragmentViewModel vm = mVm;
            if (vm != null) {
                // vm.data
                androidx.lifecycle.MutableLiveData<com.cydarex.function.devciedeploy.model.AcUnitResearchInfoModel> vmData = vm.data;
                if (vmData != null) {
                    // vm.data.getValue()
                    com.cydarex.function.devciedeploy.model.AcUnitResearchInfoModel vmDataGetValue = vmData.getValue();
                    if (vmDataGetValue != null) {
                        vmDataGetValue.setUnitBrand(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * The cold input current box maps to the model's coolingInputCurrent. The value is kept as the
     * String from getText.
     */
    private androidx.databinding.InverseBindingListener unitColdInputCurrenttextChange = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vmDataCoolingInputCurrent
            //         is vm.data.getValue().setCoolingInputCurrent((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.getText(unitColdInputCurrent);
            // localize variables for thread safety
            // vm
            com.cydarex.function.devciedeploy.vm.DeviceDeployResearchFragmentViewModel vm = mVm;
            if (vm != null) {
                // vm.data
                androidx.lifecycle.MutableLiveData<com.cydarex.function.devciedeploy.model.AcUnitResearchInfoModel> vmData = vm.data;
                if (vmData != null) {
                    // vm.data.getValue()
                    com.cydarex.function.devciedeploy.model.AcUnitResearchInfoModel vmDataGetValue = vmData.getValue();
                    if (vmDataGetValue != null) {
                        vmDataGetValue.setCoolingInputCurrent(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * The cold-mode water temperature box maps to the model's coolingWaterTemperatureSetting. The
     * value is stored as text, with no range check in this class.
     */
    private androidx.databinding.InverseBindingListener unitColdModelWaterTemperaturetextChange = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vmDataCoolingWaterTemperatureSetting
            //         is vm.data.getValue().setCoolingWaterTemperatureSetting((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.getText(unitColdModelWaterTemperature);
            // localize variables for thread safety
            // vm
            com.cydarex.function.devciedeploy.vm.DeviceDeployResearchFragmentViewModel vm = mVm;
            if (vm != null) {
                // vm.data
                androidx.lifecycle.MutableLiveData<com.cydarex.function.devciedeploy.model.AcUnitResearchInfoModel> vmData = vm.data;
                if (vmData != null) {
                    // vm.data.getValue()
                    com.cydarex.function.devciedeploy.model.AcUnitResearchInfoModel vmDataGetValue = vmData.getValue();
                    if (vmDataGetValue != null) {
                        vmDataGetValue.setCoolingWaterTemperatureSetting(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * The controller signal strength box stores its text in the model's signalStrength. The value
     * is a String, unlike the int-typed controller fields.
     */
    private androidx.databinding.InverseBindingListener unitControllerSignalStrengthtextChange = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vmDataSignalStrength
            //         is vm.data.getValue().setSignalStrength((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.getText(unitControllerSignalStrength);
            // localize variables for thread safety
            // vm
            com.cydarex.function.devciedeploy.vm.DeviceDeployResearchFragmentViewModel vm = mVm;
            if (vm != null) {
                // vm.data
                androidx.lifecycle.MutableLiveData<com.cydarex.function.devciedeploy.model.AcUnitResearchInfoModel> vmData = vm.data;
                if (vmData != null) {
                    // vm.data.getValue()
                    com.cydarex.function.devciedeploy.model.AcUnitResearchInfoModel vmDataGetValue = vmData.getValue();
                    if (vmDataGetValue != null) {
                        vmDataGetValue.setSignalStrength(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * The controller type selector stores the selected index in the model's controllerType.
     * executeBindings sets the selector back from that same int.
     */
    private androidx.databinding.InverseBindingListener unitControllerTypeselectedChange = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vmDataControllerType
            //         is vm.data.getValue().setControllerType((int) callbackArg_0)
            int callbackArg_0 = com.cydarex.kingapputils.ui.view.layout.KTextAndItemSelectLayout.getSelectedPos(unitControllerType);
            // localize variables for thread safety
            // vm
            com.cydarex.function.devciedeploy.vm.DeviceDeployResearchFragmentViewModel vm = mVm;
            if (vm != null) {
                // vm.data
                androidx.lifecycle.MutableLiveData<com.cydarex.function.devciedeploy.model.AcUnitResearchInfoModel> vmData = vm.data;
                if (vmData != null) {
                    // vm.data.getValue()
                    com.cydarex.function.devciedeploy.model.AcUnitResearchInfoModel vmDataGetValue = vmData.getValue();
                    if (vmDataGetValue != null) {
                        vmDataGetValue.setControllerType(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * The heat input current box maps to the model's heatingInputCurrent. It is the heating
     * counterpart of unitColdInputCurrent.
     */
    private androidx.databinding.InverseBindingListener unitHeatInputCurrenttextChange = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vmDataHeatingInputCurrent
            //         is vm.data.getValue().setHeatingInputCurrent((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.getText(unitHeatInputCurrent);
            // localize variables for thread safety
            // vm
            com.cydarex.function.devciedeploy.vm.DeviceDeployResearchFragmentViewModel vm = mVm;
            if (vm != null) {
                // vm.data
                androidx.lifecycle.MutableLiveData<com.cydarex.function.devciedeploy.model.AcUnitResearchInfoModel> vmData = vm.data;
                if (vmData != null) {
                    // vm.data.getValue()
                    com.cydarex.function.devciedeploy.model.AcUnitResearchInfoModel vmDataGetValue = vmData.getValue();
                    if (vmDataGetValue != null) {
                        vmDataGetValue.setHeatingInputCurrent(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * The hot-mode water temperature box maps to the model's heatingWaterTemperatureSetting. It is
     * the heating counterpart of the cold-mode water temperature box.
     */
    private androidx.databinding.InverseBindingListener unitHotModelWaterTemperaturetextChange = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vmDataHeatingWaterTemperatureSetting
            //         is vm.data.getValue().setHeatingWaterTemperatureSetting((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.getText(unitHotModelWaterTemperature);
            // localize variables for thread safety
            // vm
            com.cydarex.function.devciedeploy.vm.DeviceDeployResearchFragmentViewModel vm = mVm;
            if (vm != null) {
                // vm.data
                androidx.lifecycle.MutableLiveData<com.cydarex.function.devciedeploy.model.AcUnitResearchInfoModel> vmData = vm.data;
                if (vmData != null) {
                    // vm.data.getValue()
                    com.cydarex.function.devciedeploy.model.AcUnitResearchInfoModel vmDataGetValue = vmData.getValue();
                    if (vmDataGetValue != null) {
                        vmDataGetValue.setHeatingWaterTemperatureSetting(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * The location selector stores the selected index in the model's unitLocation. It is shown
     * again through KTextAndItemSelectLayout.setTextContent.
     */
    private androidx.databinding.InverseBindingListener unitLocationselectedChange = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vmDataUnitLocation
            //         is vm.data.getValue().setUnitLocation((int) callbackArg_0)
            int callbackArg_0 = com.cydarex.kingapputils.ui.view.layout.KTextAndItemSelectLayout.getSelectedPos(unitLocation);
            // localize variables for thread safety
            // vm
            com.cydarex.function.devciedeploy.vm.DeviceDeployResearchFragmentViewModel vm = mVm;
            if (vm != null) {
                // vm.data
                androidx.lifecycle.MutableLiveData<com.cydarex.function.devciedeploy.model.AcUnitResearchInfoModel> vmData = vm.data;
                if (vmData != null) {
                    // vm.data.getValue()
                    com.cydarex.function.devciedeploy.model.AcUnitResearchInfoModel vmDataGetValue = vmData.getValue();
                    if (vmDataGetValue != null) {
                        vmDataGetValue.setUnitLocation(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * The name box writes to the model's unitName. With no model value at bind time,
     * executeBindings fills it with null.
     */
    private androidx.databinding.InverseBindingListener unitNametextChange = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vmDataUnitName
            //         is vm.data.getValue().setUnitName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.getText(unitName);
            // localize variables for thread safety
            // vm
            com.cydarex.function.devciedeploy.vm.DeviceDeployResearchFragmentViewModel vm = mVm;
            if (vm != null) {
                // vm.data
                androidx.lifecycle.MutableLiveData<com.cydarex.function.devciedeploy.model.AcUnitResearchInfoModel> vmData = vm.data;
                if (vmData != null) {
                    // vm.data.getValue()
                    com.cydarex.function.devciedeploy.model.AcUnitResearchInfoModel vmDataGetValue = vmData.getValue();
                    if (vmDataGetValue != null) {
                        vmDataGetValue.setUnitName(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * The unit type selector stores the selected index in the model's unitType. With no model
     * value at bind time, executeBindings sets it back to position 0.
     */
    private androidx.databinding.InverseBindingListener unitTypeselectedChange = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vmDataUnitType
            //         is vm.data.getValue().setUnitType((int) callbackArg_0)
            int callbackArg_0 = com.cydarex.kingapputils.ui.view.layout.KTextAndItemSelectLayout.getSelectedPos(unitType);
            // localize variables for thread safety
            // vm
            com.cydarex.function.devciedeploy.vm.DeviceDeployResearchFragmentViewModel vm = mVm;
            if (vm != null) {
                // vm.data
                androidx.lifecycle.MutableLiveData<com.cydarex.function.devciedeploy.model.AcUnitResearchInfoModel> vmData = vm.data;
                if (vmData != null) {
                    // vm.data.getValue()
                    com.cydarex.function.devciedeploy.model.AcUnitResearchInfoModel vmDataGetValue = vmData.getValue();
                    if (vmDataGetValue != null) {
                        vmDataGetValue.setUnitType(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * The work type selector stores its index in the model's workType. It is the last of the
     * selector fields, which are all int-typed.
     */
    private androidx.databinding.InverseBindingListener unitWorkTypeselectedChange = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vmDataWorkType
            //         is vm.data.getValue().setWorkType((int) callbackArg_0)
            int callbackArg_0 = com.cydarex.kingapputils.ui.view.layout.KTextAndItemSelectLayout.getSelectedPos(unitWorkType);
            // localize variables for thread safety
            // vm
            com.cydarex.function.devciedeploy.vm.DeviceDeployResearchFragmentViewModel vm = mVm;
            if (vm != null) {
                // vm.data
                androidx.lifecycle.MutableLiveData<com.cydarex.function.devciedeploy.model.AcUnitResearchInfoModel> vmData = vm.data;
                if (vmData != null) {
                    // vm.data.getValue()
                    com.cydarex.function.devciedeploy.model.AcUnitResearchInfoModel vmDataGetValue = vmData.getValue();
                    if (vmDataGetValue != null) {
                        vmDataGetValue.setWorkType(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Bit set of pending work, guarded by synchronized(this). Bits 0x1 to 0x400 belong to local
     * field ids 0 to 10, 0x800 is vm, 0x1000 is clickProxy, and 0x2000 is a full refresh. The
     * starting -1 is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    /**
     * Used when the layout is inflated. mapBindings walks the root's view tree and fills a 34-slot
     * array using sIncludes and sViewsWithIds, and the private constructor then casts each slot to
     * its view type.
     */
    public FragmentDeviceDeployResearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceDeployResearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable local fields this binding can watch, ids 0 to 10 in
        // onFieldChange. Each cast must match the view its slot holds. If a layout change moves a
        // view to another slot, the matching cast fails when the layout is inflated.
        super(bindingComponent, root, 11
            , (com.cydarex.kingapputils.ui.view.layout.KTextAndPictureSelectorLayout2) bindings[14]
            , (com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout) bindings[23]
            , (com.cydarex.kingapputils.ui.view.layout.KTextAndPictureSelectorLayout2) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout) bindings[22]
            , (com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[32]
            , (com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout) bindings[9]
            , (com.cydarex.kingapputils.ui.view.layout.KTextAndPictureSelectorLayout2) bindings[15]
            , (com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout) bindings[24]
            , (android.widget.TextView) bindings[33]
            , (com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout) bindings[5]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
            , (com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout) bindings[12]
            , (com.cydarex.kingapputils.ui.view.layout.KTextAndItemSelectLayout) bindings[13]
            , (com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout) bindings[4]
            , (com.pelvodex.ele_manager.databinding.AcUnitDebuggingInfoLayoutBinding) bindings[27]
            , (com.pelvodex.ele_manager.databinding.AcUnitDebuggingInfoLayoutBinding) bindings[26]
            , (com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout) bindings[10]
            , (com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout) bindings[20]
            , (com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout) bindings[19]
            , (com.cydarex.kingapputils.ui.view.layout.KTextAndItemSelectLayout) bindings[18]
            , (com.pelvodex.ele_manager.databinding.AcUnitDebuggingInfoLayoutBinding) bindings[29]
            , (com.pelvodex.ele_manager.databinding.AcUnitDebuggingInfoLayoutBinding) bindings[28]
            , (com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout) bindings[11]
            , (com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout) bindings[21]
            , (com.cydarex.kingapputils.ui.view.layout.KTextAndItemSelectLayout) bindings[7]
            , (com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout) bindings[2]
            , (com.cydarex.kingapputils.ui.view.layout.KTextAndItemSelectLayout) bindings[3]
            , (com.cydarex.kingapputils.ui.view.layout.KTextAndItemSelectLayout) bindings[6]
            );
        // Clearing each tag removes the layout marker that mapBindings used to find the view,
        // which leaves the tag free once binding is set up.
        this.acNameplate.setTag(null);
        this.accessWiringDescription.setTag(null);
        this.afterConnect.setTag(null);
        this.changeWiringDescription.setTag(null);
        this.coldPower.setTag(null);
        this.heatPower.setTag(null);
        // The root and the include container are not base-class fields, so they are taken from
        // slots 0 and 17 here.
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView17 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[17];
        this.mboundView17.setTag(null);
        // The commit button comes from slot 25, the last bound slot before the include slots 26 to
        // 29.
        this.commitButton = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[25];
        this.commitButton.setTag(null);
        this.preConnect.setTag(null);
        this.supplementaryInformation.setTag(null);
        this.titleUnitModel.setTag(null);
        this.topBar.setTag(null);
        this.unitBelongControllerCircuit.setTag(null);
        this.unitBelongMonitoring.setTag(null);
        this.unitBrand.setTag(null);
        // setContainedBinding links each included binding to this one as its child. The four
        // children are rebound explicitly at the end of every executeBindings pass.
        setContainedBinding(this.unitChilledWaterInletTemperature);
        setContainedBinding(this.unitChilledWaterOutletTemperature);
        this.unitColdInputCurrent.setTag(null);
        this.unitColdModelWaterTemperature.setTag(null);
        this.unitControllerSignalStrength.setTag(null);
        this.unitControllerType.setTag(null);
        setContainedBinding(this.unitCoolingWaterInletTemperature);
        setContainedBinding(this.unitCoolingWaterOutletTemperature);
        this.unitHeatInputCurrent.setTag(null);
        this.unitHotModelWaterTemperature.setTag(null);
        this.unitLocation.setTag(null);
        this.unitName.setTag(null);
        this.unitType.setTag(null);
        this.unitWorkType.setTag(null);
        // setRootTag stores this binding on the root view, so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // listeners
        mCallback99 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 2);
        // The second argument is the source id passed back to _internalCallbackOnClick. The values
        // 1 and 2 must stay in step with the cases of the switch there.
        mCallback98 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 1);
        // This call comes last, after every field it touches has been assigned, and it schedules
        // the first full bind.
        invalidateAll();
    }

    /**
     * Marks everything for rebinding, forwards the same request to the four included bindings,
     * then asks for one rebind pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x2000 is part of every mask tested in
                // executeBindings, so dropping other pending bits loses nothing. It is also the
                // only bit that attaches the change listeners and click handlers, so they are
                // installed only on a full refresh.
                mDirtyFlags = 0x2000L;
        }
        unitChilledWaterOutletTemperature.invalidateAll();
        unitChilledWaterInletTemperature.invalidateAll();
        unitCoolingWaterOutletTemperature.invalidateAll();
        unitCoolingWaterInletTemperature.invalidateAll();
        // requestRebind schedules executeBindings instead of running it at once, so several
        // setters called in a row end in a single pass.
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit set, or if any of the four included bindings
     * still has pending work. The checks stop at the first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (unitChilledWaterOutletTemperature.hasPendingBindings()) {
            return true;
        }
        if (unitChilledWaterInletTemperature.hasPendingBindings()) {
            return true;
        }
        if (unitCoolingWaterOutletTemperature.hasPendingBindings()) {
            return true;
        }
        if (unitCoolingWaterInletTemperature.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Dispatches by binding variable id: 26 sets vm and 4 sets clickProxy. Any other id
        // changes nothing and returns false, which tells the caller this layout has no such
        // variable.
        boolean variableSet = true;
        // 26: vm, 4: clickProxy
        if (26 == variableId) {
            // The cast throws ClassCastException if the object has the wrong type. A null passes
            // the cast and clears the variable, which then binds default values on the next pass.
            setVm((com.cydarex.function.devciedeploy.vm.DeviceDeployResearchFragmentViewModel) variable);
        }
        else if (4 == variableId) {
            setClickProxy((com.cydarex.function.devciedeploy.ui.DeviceDeployAcGroupResearchFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x800, which is in every vm-reading mask of executeBindings, so a new vm re-reads
     * and re-registers every observable it exposes. notifyPropertyChanged(26) tells listeners on
     * this binding that vm changed.
     */
    @Override
    public void setVm(com.cydarex.function.devciedeploy.vm.DeviceDeployResearchFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Sets 0x1000, which no mask in executeBindings tests, so the rebind it requests updates no
     * view. The click wrappers read mClickProxy at click time, so a new proxy still takes effect
     * on the next click.
     */
    @Override
    public void setClickProxy(com.cydarex.function.devciedeploy.ui.DeviceDeployAcGroupResearchFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Passes the same owner on to the four included bindings, so their own LiveData observers
     * follow the same lifecycle as this binding's observers.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        unitChilledWaterOutletTemperature.setLifecycleOwner(lifecycleOwner);
        unitChilledWaterInletTemperature.setLifecycleOwner(lifecycleOwner);
        unitCoolingWaterOutletTemperature.setLifecycleOwner(lifecycleOwner);
        unitCoolingWaterInletTemperature.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local field id given at registration to its handler. Ids 1, 2, 4, 5, 6, 9 and
        // 10 are the vm observables registered in executeBindings, and 0, 3, 7 and 8 are the four
        // included bindings. Unknown ids return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeUnitCoolingWaterOutletTemperature((com.pelvodex.ele_manager.databinding.AcUnitDebuggingInfoLayoutBinding) object, fieldId);
            case 1 :
                return onChangeVmDebugData1((androidx.lifecycle.MutableLiveData<com.cydarex.function.devciedeploy.model.AcUnitDebuggingInfoModel>) object, fieldId);
            case 2 :
                return onChangeVmItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeUnitChilledWaterOutletTemperature((com.pelvodex.ele_manager.databinding.AcUnitDebuggingInfoLayoutBinding) object, fieldId);
            case 4 :
                return onChangeVmData((androidx.lifecycle.MutableLiveData<com.cydarex.function.devciedeploy.model.AcUnitResearchInfoModel>) object, fieldId);
            case 5 :
                return onChangeVmDebugData2((androidx.lifecycle.MutableLiveData<com.cydarex.function.devciedeploy.model.AcUnitDebuggingInfoModel>) object, fieldId);
            case 6 :
                return onChangeVmDebugData3((androidx.lifecycle.MutableLiveData<com.cydarex.function.devciedeploy.model.AcUnitDebuggingInfoModel>) object, fieldId);
            case 7 :
                return onChangeUnitCoolingWaterInletTemperature((com.pelvodex.ele_manager.databinding.AcUnitDebuggingInfoLayoutBinding) object, fieldId);
            case 8 :
                return onChangeUnitChilledWaterInletTemperature((com.pelvodex.ele_manager.databinding.AcUnitDebuggingInfoLayoutBinding) object, fieldId);
            case 9 :
                return onChangeVmEditable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeVmDebugData4((androidx.lifecycle.MutableLiveData<com.cydarex.function.devciedeploy.model.AcUnitDebuggingInfoModel>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole observed object changed, and only that case sets a dirty bit; any
     * other fieldId returns false. Bit 0x1 is in no mask of executeBindings, but the included
     * binding is still rebound by the executeBindingsOn calls at the end of each pass.
     */
    private boolean onChangeUnitCoolingWaterOutletTemperature(com.pelvodex.ele_manager.databinding.AcUnitDebuggingInfoLayoutBinding UnitCoolingWaterOutletTemperature, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reaches the 0x2802 block, which re-reads debugData1 and passes its value to the
     * chilled water outlet layout.
     */
    private boolean onChangeVmDebugData1(androidx.lifecycle.MutableLiveData<com.cydarex.function.devciedeploy.model.AcUnitDebuggingInfoModel> VmDebugData1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reaches the 0x2804 block, which reads itemTitle and sets it as the top bar title.
     */
    private boolean onChangeVmItemTitle(androidx.databinding.ObservableField<java.lang.String> VmItemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 marks the chilled water outlet include. Like the other include bits, it is tested by
     * no mask, and the include is rebound on each pass anyway.
     */
    private boolean onChangeUnitChilledWaterOutletTemperature(com.pelvodex.ele_manager.databinding.AcUnitDebuggingInfoLayoutBinding UnitChilledWaterOutletTemperature, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reaches the 0x2810 blocks, which re-read every field of the current model and push
     * them all back into the form.
     */
    private boolean onChangeVmData(androidx.lifecycle.MutableLiveData<com.cydarex.function.devciedeploy.model.AcUnitResearchInfoModel> VmData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 reaches the 0x2820 block, which feeds debugData2 to the chilled water inlet layout.
     */
    private boolean onChangeVmDebugData2(androidx.lifecycle.MutableLiveData<com.cydarex.function.devciedeploy.model.AcUnitDebuggingInfoModel> VmDebugData2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 reaches the 0x2840 block, which feeds debugData3 to the cooling water outlet
     * layout.
     */
    private boolean onChangeVmDebugData3(androidx.lifecycle.MutableLiveData<com.cydarex.function.devciedeploy.model.AcUnitDebuggingInfoModel> VmDebugData3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 marks the cooling water inlet include.
     */
    private boolean onChangeUnitCoolingWaterInletTemperature(com.pelvodex.ele_manager.databinding.AcUnitDebuggingInfoLayoutBinding UnitCoolingWaterInletTemperature, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 marks the chilled water inlet include.
     */
    private boolean onChangeUnitChilledWaterInletTemperature(com.pelvodex.ele_manager.databinding.AcUnitDebuggingInfoLayoutBinding UnitChilledWaterInletTemperature, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 reaches the 0x2a00 blocks, which switch the edit state of the form and the
     * visibility of the commit button.
     */
    private boolean onChangeVmEditable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmEditable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 reaches the 0x2c00 block, which feeds debugData4 to the cooling water inlet
     * layout.
     */
    private boolean onChangeVmDebugData4(androidx.lifecycle.MutableLiveData<com.cydarex.function.devciedeploy.model.AcUnitDebuggingInfoModel> VmDebugData4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one bind pass: it reads from vm only what the dirty bits call for, then writes those
     * values into the views, then rebinds the four included layouts.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits in one locked step means a change that arrives during the
        // pass sets fresh bits and causes another pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, 0 or false, so a missing vm or missing value binds those
        // defaults into the views.
        boolean vmEditableGetValue = false;
        androidx.lifecycle.MutableLiveData<com.cydarex.function.devciedeploy.model.AcUnitDebuggingInfoModel> vmDebugData1 = null;
        androidx.databinding.ObservableField<java.lang.String> vmItemTitle = null;
        java.lang.String vmItemTitleGet = null;
        androidx.lifecycle.MutableLiveData<com.cydarex.function.devciedeploy.model.AcUnitResearchInfoModel> vmData = null;
        androidx.lifecycle.MutableLiveData<com.cydarex.function.devciedeploy.model.AcUnitDebuggingInfoModel> vmDebugData2 = null;
        com.cydarex.function.devciedeploy.model.AcUnitDebuggingInfoModel vmDebugData1GetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmEditable = null;
        java.lang.Boolean vmEditableGetValue1 = null;
        com.cydarex.function.devciedeploy.model.AcUnitDebuggingInfoModel vmDebugData2GetValue = null;
        androidx.lifecycle.MutableLiveData<com.cydarex.function.devciedeploy.model.AcUnitDebuggingInfoModel> vmDebugData3 = null;
        int vmDataUnitType = 0;
        java.lang.String vmDataHeatingInputCurrent = null;
        com.cydarex.function.devciedeploy.vm.DeviceDeployResearchFragmentViewModel vm = this.mVm;
        int vmDataUnitLocation = 0;
        java.lang.String vmDataCoolingInputCurrent = null;
        int vmDataWorkType = 0;
        java.util.List<java.lang.String> vmDataAfterConnectImage = null;
        int vmDataMonitoringPointPos = 0;
        java.lang.String vmDataCoolingWaterTemperatureSetting = null;
        com.cydarex.function.devciedeploy.model.AcUnitResearchInfoModel vmDataGetValue = null;
        java.lang.String vmDataHeatingInputPower = null;
        java.lang.String vmDataUnitBrand = null;
        int vmEditableGetValueViewVISIBLEViewGONE = 0;
        int vmDataControllerType = 0;
        androidx.lifecycle.MutableLiveData<com.cydarex.function.devciedeploy.model.AcUnitDebuggingInfoModel> vmDebugData4 = null;
        java.lang.String vmDataHeatingWaterTemperatureSetting = null;
        java.lang.String vmDataCoolingInputPower = null;
        java.lang.String vmDataOtherInfo = null;
        com.cydarex.function.devciedeploy.model.AcUnitDebuggingInfoModel vmDebugData3GetValue = null;
        java.lang.String vmDataWiringDescription = null;
        com.cydarex.function.devciedeploy.model.AcUnitDebuggingInfoModel vmDebugData4GetValue = null;
        java.lang.String vmDataOriginalWiringDescription = null;
        int vmDataControllerCircuit = 0;
        java.util.List<java.lang.String> vmDataPreConnectImage = null;
        java.lang.String vmDataUnitModel = null;
        java.util.List<java.lang.String> vmDataAcNameplateImage = null;
        java.lang.String vmDataUnitName = null;
        java.lang.String vmDataSignalStrength = null;

        // 0x2e76 is the union of all vm-reading masks: 0x2000, 0x800, 0x400, 0x200, 0x40, 0x20,
        // 0x10, 0x4 and 0x2. A pass that only touches the includes (0x1, 0x8, 0x80, 0x100) or
        // clickProxy (0x1000) skips every read.
        if ((dirtyFlags & 0x2e76L) != 0) {


            // Example: after vm.debugData1 posts a value, mDirtyFlags is 0x2. Since 0x2 & 0x2802
            // is nonzero, this block and the matching setData call run. Since 0x2 & 0x2810 is 0,
            // the form fields are left alone.
            if ((dirtyFlags & 0x2802L) != 0) {

                    if (vm != null) {
                        // read vm.debugData1
                        vmDebugData1 = vm.debugData1;
                    }
                    // Registers an observer on this LiveData under local id 1, or drops the old
                    // one when vm is null. Later posts then arrive as onFieldChange case 1, and a
                    // new vm moves the observer to the new LiveData.
                    updateLiveDataRegistration(1, vmDebugData1);


                    if (vmDebugData1 != null) {
                        // read vm.debugData1.getValue()
                        vmDebugData1GetValue = vmDebugData1.getValue();
                    }
            }
            if ((dirtyFlags & 0x2804L) != 0) {

                    if (vm != null) {
                        // read vm.itemTitle
                        vmItemTitle = vm.itemTitle;
                    }
                    // An ObservableField is registered with updateRegistration rather than the
                    // LiveData variant, and it needs no lifecycle owner.
                    updateRegistration(2, vmItemTitle);


                    if (vmItemTitle != null) {
                        // read vm.itemTitle.get()
                        vmItemTitleGet = vmItemTitle.get();
                    }
            }
            // Runs for a vm.data change, a new vm or a full refresh. Each time it re-reads the
            // model's fields and overwrites the matching form fields.
            if ((dirtyFlags & 0x2810L) != 0) {

                    if (vm != null) {
                        // read vm.data
                        vmData = vm.data;
                    }
                    // Only vm.data itself is observed. Edits written in place by the inverse
                    // listeners do not set bit 0x10.
                    updateLiveDataRegistration(4, vmData);


                    if (vmData != null) {
                        // read vm.data.getValue()
                        vmDataGetValue = vmData.getValue();
                    }


                    // With no model value, each form field is bound with a default: null for
                    // strings and picture lists, and 0 for the int fields.
                    if (vmDataGetValue != null) {
                        // read vm.data.getValue().unitModel
                        vmDataUnitModel = vmDataGetValue.getUnitModel();
                        // read vm.data.getValue().coolingInputCurrent
                        vmDataCoolingInputCurrent = vmDataGetValue.getCoolingInputCurrent();
                        // read vm.data.getValue().unitLocation
                        vmDataUnitLocation = vmDataGetValue.getUnitLocation();
                        // read vm.data.getValue().controllerType
                        vmDataControllerType = vmDataGetValue.getControllerType();
                        // read vm.data.getValue().originalWiringDescription
                        vmDataOriginalWiringDescription = vmDataGetValue.getOriginalWiringDescription();
                        // read vm.data.getValue().unitName
                        vmDataUnitName = vmDataGetValue.getUnitName();
                        // read vm.data.getValue().otherInfo
                        vmDataOtherInfo = vmDataGetValue.getOtherInfo();
                        // read vm.data.getValue().monitoringPointPos
                        vmDataMonitoringPointPos = vmDataGetValue.getMonitoringPointPos();
                        // read vm.data.getValue().coolingInputPower
                        vmDataCoolingInputPower = vmDataGetValue.getCoolingInputPower();
                        // read vm.data.getValue().controllerCircuit
                        vmDataControllerCircuit = vmDataGetValue.getControllerCircuit();
                        // read vm.data.getValue().heatingWaterTemperatureSetting
                        vmDataHeatingWaterTemperatureSetting = vmDataGetValue.getHeatingWaterTemperatureSetting();
                        // read vm.data.getValue().coolingWaterTemperatureSetting
                        vmDataCoolingWaterTemperatureSetting = vmDataGetValue.getCoolingWaterTemperatureSetting();
                        // read vm.data.getValue().heatingInputCurrent
                        vmDataHeatingInputCurrent = vmDataGetValue.getHeatingInputCurrent();
                        // read vm.data.getValue().signalStrength
                        vmDataSignalStrength = vmDataGetValue.getSignalStrength();
                        // read vm.data.getValue().workType
                        vmDataWorkType = vmDataGetValue.getWorkType();
                        // read vm.data.getValue().wiringDescription
                        vmDataWiringDescription = vmDataGetValue.getWiringDescription();
                        // read vm.data.getValue().preConnectImage
                        vmDataPreConnectImage = vmDataGetValue.getPreConnectImage();
                        // read vm.data.getValue().unitType
                        vmDataUnitType = vmDataGetValue.getUnitType();
                        // read vm.data.getValue().acNameplateImage
                        vmDataAcNameplateImage = vmDataGetValue.getAcNameplateImage();
                        // read vm.data.getValue().afterConnectImage
                        vmDataAfterConnectImage = vmDataGetValue.getAfterConnectImage();
                        // read vm.data.getValue().heatingInputPower
                        vmDataHeatingInputPower = vmDataGetValue.getHeatingInputPower();
                        // read vm.data.getValue().unitBrand
                        vmDataUnitBrand = vmDataGetValue.getUnitBrand();
                    }
            }
            // Re-reads debugData2 under local id 5 for the chilled water inlet layout.
            if ((dirtyFlags & 0x2820L) != 0) {

                    if (vm != null) {
                        // read vm.debugData2
                        vmDebugData2 = vm.debugData2;
                    }
                    updateLiveDataRegistration(5, vmDebugData2);


                    if (vmDebugData2 != null) {
                        // read vm.debugData2.getValue()
                        vmDebugData2GetValue = vmDebugData2.getValue();
                    }
            }
            // Re-reads debugData3 under local id 6 for the cooling water outlet layout.
            if ((dirtyFlags & 0x2840L) != 0) {

                    if (vm != null) {
                        // read vm.debugData3
                        vmDebugData3 = vm.debugData3;
                    }
                    updateLiveDataRegistration(6, vmDebugData3);


                    if (vmDebugData3 != null) {
                        // read vm.debugData3.getValue()
                        vmDebugData3GetValue = vmDebugData3.getValue();
                    }
            }
            // safeUnbox turns a null editable into false, so until the LiveData holds true the
            // commit button is GONE. The form layouts, however, get the boxed value, null
            // included.
            if ((dirtyFlags & 0x2a00L) != 0) {

                    if (vm != null) {
                        // read vm.editable
                        vmEditable = vm.editable;
                    }
                    updateLiveDataRegistration(9, vmEditable);


                    if (vmEditable != null) {
                        // read vm.editable.getValue()
                        vmEditableGetValue1 = vmEditable.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.editable.getValue())
                    vmEditableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmEditableGetValue1);
                if((dirtyFlags & 0x2a00L) != 0) {
                    if(vmEditableGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.editable.getValue()) ? View.VISIBLE : View.GONE
                    vmEditableGetValueViewVISIBLEViewGONE = ((vmEditableGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Re-reads debugData4 under local id 10 for the cooling water inlet layout.
            if ((dirtyFlags & 0x2c00L) != 0) {

                    if (vm != null) {
                        // read vm.debugData4
                        vmDebugData4 = vm.debugData4;
                    }
                    updateLiveDataRegistration(10, vmDebugData4);


                    if (vmDebugData4 != null) {
                        // read vm.debugData4.getValue()
                        vmDebugData4GetValue = vmDebugData4.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2a00L) != 0) {

            // The form layouts receive the boxed Boolean, not the unboxed one, so they see null
            // while editable has no value. What null means to them is decided by
            // KTextBaseLayout.setTextContent.
            com.cydarex.kingapputils.ui.view.layout.KTextBaseLayout.setTextContent(this.acNameplate, vmEditableGetValue1);
            com.cydarex.kingapputils.ui.view.layout.KTextBaseLayout.setTextContent(this.accessWiringDescription, vmEditableGetValue1);
            com.cydarex.kingapputils.ui.view.layout.KTextBaseLayout.setTextContent(this.afterConnect, vmEditableGetValue1);
            com.cydarex.kingapputils.ui.view.layout.KTextBaseLayout.setTextContent(this.changeWiringDescription, vmEditableGetValue1);
            com.cydarex.kingapputils.ui.view.layout.KTextBaseLayout.setTextContent(this.coldPower, vmEditableGetValue1);
            com.cydarex.kingapputils.ui.view.layout.KTextBaseLayout.setTextContent(this.heatPower, vmEditableGetValue1);
            // Example: editable true gives View.VISIBLE, while false or no value gives View.GONE.
            this.commitButton.setVisibility(vmEditableGetValueViewVISIBLEViewGONE);
            com.cydarex.kingapputils.ui.view.layout.KTextBaseLayout.setTextContent(this.preConnect, vmEditableGetValue1);
            com.cydarex.kingapputils.ui.view.layout.KTextBaseLayout.setTextContent(this.supplementaryInformation, vmEditableGetValue1);
            com.cydarex.kingapputils.ui.view.layout.KTextBaseLayout.setTextContent(this.titleUnitModel, vmEditableGetValue1);
            com.cydarex.kingapputils.ui.view.layout.KTextBaseLayout.setTextContent(this.unitBelongControllerCircuit, vmEditableGetValue1);
            com.cydarex.kingapputils.ui.view.layout.KTextBaseLayout.setTextContent(this.unitBelongMonitoring, vmEditableGetValue1);
            com.cydarex.kingapputils.ui.view.layout.KTextBaseLayout.setTextContent(this.unitBrand, vmEditableGetValue1);
            // The included debugging layouts take the same Boolean through their own editMode
            // variable.
            this.unitChilledWaterInletTemperature.setEditMode(vmEditableGetValue1);
            this.unitChilledWaterOutletTemperature.setEditMode(vmEditableGetValue1);
            com.cydarex.kingapputils.ui.view.layout.KTextBaseLayout.setTextContent(this.unitColdInputCurrent, vmEditableGetValue1);
            com.cydarex.kingapputils.ui.view.layout.KTextBaseLayout.setTextContent(this.unitColdModelWaterTemperature, vmEditableGetValue1);
            com.cydarex.kingapputils.ui.view.layout.KTextBaseLayout.setTextContent(this.unitControllerSignalStrength, vmEditableGetValue1);
            com.cydarex.kingapputils.ui.view.layout.KTextBaseLayout.setTextContent(this.unitControllerType, vmEditableGetValue1);
            this.unitCoolingWaterInletTemperature.setEditMode(vmEditableGetValue1);
            this.unitCoolingWaterOutletTemperature.setEditMode(vmEditableGetValue1);
            com.cydarex.kingapputils.ui.view.layout.KTextBaseLayout.setTextContent(this.unitHeatInputCurrent, vmEditableGetValue1);
            com.cydarex.kingapputils.ui.view.layout.KTextBaseLayout.setTextContent(this.unitHotModelWaterTemperature, vmEditableGetValue1);
            com.cydarex.kingapputils.ui.view.layout.KTextBaseLayout.setTextContent(this.unitLocation, vmEditableGetValue1);
            com.cydarex.kingapputils.ui.view.layout.KTextBaseLayout.setTextContent(this.unitName, vmEditableGetValue1);
            com.cydarex.kingapputils.ui.view.layout.KTextBaseLayout.setTextContent(this.unitType, vmEditableGetValue1);
            com.cydarex.kingapputils.ui.view.layout.KTextBaseLayout.setTextContent(this.unitWorkType, vmEditableGetValue1);
        }
        if ((dirtyFlags & 0x2810L) != 0) {

            // This is the forward half of the two-way bindings: each view gets the value read
            // above, and its inverse listener carries user edits back into the model.
            com.cydarex.kingapputils.ui.view.layout.KTextAndPictureSelectorLayout2.setPic(this.acNameplate, vmDataAcNameplateImage);
            com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.setTextContent(this.accessWiringDescription, vmDataWiringDescription);
            com.cydarex.kingapputils.ui.view.layout.KTextAndPictureSelectorLayout2.setPic(this.afterConnect, vmDataAfterConnectImage);
            com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.setTextContent(this.changeWiringDescription, vmDataOriginalWiringDescription);
            com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.setTextContent(this.coldPower, vmDataCoolingInputPower);
            com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.setTextContent(this.heatPower, vmDataHeatingInputPower);
            com.cydarex.kingapputils.ui.view.layout.KTextAndPictureSelectorLayout2.setPic(this.preConnect, vmDataPreConnectImage);
            com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.setTextContent(this.supplementaryInformation, vmDataOtherInfo);
            com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.setTextContent(this.titleUnitModel, vmDataUnitModel);
            // The controller circuit is shown with setTextIntContent, which pairs with getTextInt
            // in its inverse listener.
            com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.setTextIntContent(this.unitBelongControllerCircuit, vmDataControllerCircuit);
            // Selector layouts are given index positions, which pair with getSelectedPos in their
            // inverse listeners.
            com.cydarex.kingapputils.ui.view.layout.KTextAndItemSelectLayout.setTextContent(this.unitBelongMonitoring, vmDataMonitoringPointPos);
            com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.setTextContent(this.unitBrand, vmDataUnitBrand);
            com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.setTextContent(this.unitColdInputCurrent, vmDataCoolingInputCurrent);
            com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.setTextContent(this.unitColdModelWaterTemperature, vmDataCoolingWaterTemperatureSetting);
            com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.setTextContent(this.unitControllerSignalStrength, vmDataSignalStrength);
            com.cydarex.kingapputils.ui.view.layout.KTextAndItemSelectLayout.setTextContent(this.unitControllerType, vmDataControllerType);
            com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.setTextContent(this.unitHeatInputCurrent, vmDataHeatingInputCurrent);
            com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.setTextContent(this.unitHotModelWaterTemperature, vmDataHeatingWaterTemperatureSetting);
            com.cydarex.kingapputils.ui.view.layout.KTextAndItemSelectLayout.setTextContent(this.unitLocation, vmDataUnitLocation);
            com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.setTextContent(this.unitName, vmDataUnitName);
            com.cydarex.kingapputils.ui.view.layout.KTextAndItemSelectLayout.setTextContent(this.unitType, vmDataUnitType);
            com.cydarex.kingapputils.ui.view.layout.KTextAndItemSelectLayout.setTextContent(this.unitWorkType, vmDataWorkType);
        }
        // Only a full refresh (0x2000) reaches this block. The listeners and click handlers are
        // therefore attached at construction and on later invalidateAll calls, not on ordinary
        // data changes.
        if ((dirtyFlags & 0x2000L) != 0) {

            com.cydarex.kingapputils.ui.view.layout.KTextAndPictureSelectorLayout2.setChangeListener(this.acNameplate, acNameplatepicChange);
            com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.setChangeListener(this.accessWiringDescription, accessWiringDescriptiontextChange);
            com.cydarex.kingapputils.ui.view.layout.KTextAndPictureSelectorLayout2.setChangeListener(this.afterConnect, afterConnectpicChange);
            com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.setChangeListener(this.changeWiringDescription, changeWiringDescriptiontextChange);
            com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.setChangeListener(this.coldPower, coldPowertextChange);
            com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.setChangeListener(this.heatPower, heatPowertextChange);
            // The commit click reaches ClickProxy.commit through source id 2.
            this.commitButton.setOnClickListener(mCallback99);
            com.cydarex.kingapputils.ui.view.layout.KTextAndPictureSelectorLayout2.setChangeListener(this.preConnect, preConnectpicChange);
            com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.setChangeListener(this.supplementaryInformation, supplementaryInformationtextChange);
            com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.setChangeListener(this.titleUnitModel, titleUnitModeltextChange);
            // The top bar's left button reaches ClickProxy.back through source id 1.
            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.addLeftButtonClick(this.topBar, mCallback98);
            com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.setChangeListener(this.unitBelongControllerCircuit, unitBelongControllerCircuittextChange);
            com.cydarex.kingapputils.ui.view.layout.KTextAndItemSelectLayout.setChangeListener(this.unitBelongMonitoring, unitBelongMonitoringselectedChange);
            com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.setChangeListener(this.unitBrand, unitBrandtextChange);
            com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.setChangeListener(this.unitColdInputCurrent, unitColdInputCurrenttextChange);
            com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.setChangeListener(this.unitColdModelWaterTemperature, unitColdModelWaterTemperaturetextChange);
            com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.setChangeListener(this.unitControllerSignalStrength, unitControllerSignalStrengthtextChange);
            com.cydarex.kingapputils.ui.view.layout.KTextAndItemSelectLayout.setChangeListener(this.unitControllerType, unitControllerTypeselectedChange);
            com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.setChangeListener(this.unitHeatInputCurrent, unitHeatInputCurrenttextChange);
            com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.setChangeListener(this.unitHotModelWaterTemperature, unitHotModelWaterTemperaturetextChange);
            com.cydarex.kingapputils.ui.view.layout.KTextAndItemSelectLayout.setChangeListener(this.unitLocation, unitLocationselectedChange);
            com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.setChangeListener(this.unitName, unitNametextChange);
            com.cydarex.kingapputils.ui.view.layout.KTextAndItemSelectLayout.setChangeListener(this.unitType, unitTypeselectedChange);
            com.cydarex.kingapputils.ui.view.layout.KTextAndItemSelectLayout.setChangeListener(this.unitWorkType, unitWorkTypeselectedChange);
        }
        if ((dirtyFlags & 0x2804L) != 0) {

            // A null itemTitle, or one with no value, is passed on as a null title.
            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.setTitle(this.topBar, vmItemTitleGet);
        }
        if ((dirtyFlags & 0x2820L) != 0) {

            // Each debug LiveData feeds one included layout: debugData2 goes to the chilled water
            // inlet, debugData1 to the chilled water outlet, debugData4 to the cooling water inlet
            // and debugData3 to the cooling water outlet.
            this.unitChilledWaterInletTemperature.setData(vmDebugData2GetValue);
        }
        if ((dirtyFlags & 0x2802L) != 0) {

            this.unitChilledWaterOutletTemperature.setData(vmDebugData1GetValue);
        }
        if ((dirtyFlags & 0x2c00L) != 0) {

            this.unitCoolingWaterInletTemperature.setData(vmDebugData4GetValue);
        }
        if ((dirtyFlags & 0x2840L) != 0) {

            this.unitCoolingWaterOutletTemperature.setData(vmDebugData3GetValue);
        }
        // The included bindings run right away, after their data and edit mode were set above, so
        // they show the new values in the same pass.
        executeBindingsOn(unitChilledWaterOutletTemperature);
        executeBindingsOn(unitChilledWaterInletTemperature);
        executeBindingsOn(unitCoolingWaterOutletTemperature);
        executeBindingsOn(unitCoolingWaterInletTemperature);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mClickProxy is read at click time, so a proxy set after binding still works. With no
        // proxy the click does nothing, and an unknown source id falls through the switch.
        switch(sourceId) {
            case 2: {
                // clickProxy
                com.cydarex.function.devciedeploy.ui.DeviceDeployAcGroupResearchFragment.ClickProxy clickProxy = mClickProxy;
                if (clickProxy != null) {
                    // Source id 2 comes from mCallback99 on the commit button.
                    clickProxy.commit();
                }
                break;
            }
            case 1: {
                // clickProxy
                com.cydarex.function.devciedeploy.ui.DeviceDeployAcGroupResearchFragment.ClickProxy clickProxy = mClickProxy;
                if (clickProxy != null) {
                    // Source id 1 comes from mCallback98 on the top bar's left button.
                    clickProxy.back();
                }
                break;
            }
        }
    }
}
