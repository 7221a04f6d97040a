/*
 * Maps this module's data-binding layouts to their binding classes. A static table turns each
 * R.layout id into a local id from 1 to 18. getDataBinder switches on that local id and builds a
 * binding only when the root view's tag is the matching "layout/<name>_0" string. getLayoutId does
 * the reverse lookup, from that tag string to the R.layout id. A small table gives the names for
 * variable ids, and the mappers of two libraries are reported as dependencies.
 */
package com.app.djartisan;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.djartisan.databinding.ActivityButtonAllBindingImpl;
import com.app.djartisan.databinding.ActivityCompleteResumeBindingImpl;
import com.app.djartisan.databinding.ActivityConfirmationInformationNewBindingImpl;
import com.app.djartisan.databinding.ActivityExpenseBindingImpl;
import com.app.djartisan.databinding.ActivityRectifyAppealRecordBindingImpl;
import com.app.djartisan.databinding.ActivitySignInPhotoBindingImpl;
import com.app.djartisan.databinding.ActivityUploadDrawDetailBindingImpl;
import com.app.djartisan.databinding.ActivityUploadDrawNewBindingImpl;
import com.app.djartisan.databinding.ActivityWaterCircuitDiagramDetailBindingImpl;
import com.app.djartisan.databinding.ActivityWaterCircuitDiagramNewBindingImpl;
import com.app.djartisan.databinding.ItemButtonAllBindingImpl;
import com.app.djartisan.databinding.ItemButtonChildBindingImpl;
import com.app.djartisan.databinding.ItemButtonTotalChildBindingImpl;
import com.app.djartisan.databinding.ItemExpense2BindingImpl;
import com.app.djartisan.databinding.ItemExpense3BindingImpl;
import com.app.djartisan.databinding.ItemExpenseBindingImpl;
import com.app.djartisan.databinding.ItemRectifyAppealRecordBindingImpl;
import com.app.djartisan.databinding.ItemWaterCircuitDiagramNodeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and is filled once when its class loads.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout ids run from 1 to 18 and must stay above 0, because getDataBinder reads a 0 from
   * the lookup as a layout this class does not handle. A new layout needs a new unique id, an
   * entry in each table and its own case in the switch.
   */
  private static final int LAYOUT_ACTIVITYBUTTONALL = 1;

  private static final int LAYOUT_ACTIVITYCOMPLETERESUME = 2;

  private static final int LAYOUT_ACTIVITYCONFIRMATIONINFORMATIONNEW = 3;

  private static final int LAYOUT_ACTIVITYEXPENSE = 4;

  private static final int LAYOUT_ACTIVITYRECTIFYAPPEALRECORD = 5;

  private static final int LAYOUT_ACTIVITYSIGNINPHOTO = 6;

  private static final int LAYOUT_ACTIVITYUPLOADDRAWDETAIL = 7;

  private static final int LAYOUT_ACTIVITYUPLOADDRAWNEW = 8;

  private static final int LAYOUT_ACTIVITYWATERCIRCUITDIAGRAMDETAIL = 9;

  private static final int LAYOUT_ACTIVITYWATERCIRCUITDIAGRAMNEW = 10;

  private static final int LAYOUT_ITEMBUTTONALL = 11;

  private static final int LAYOUT_ITEMBUTTONCHILD = 12;

  private static final int LAYOUT_ITEMBUTTONTOTALCHILD = 13;

  private static final int LAYOUT_ITEMEXPENSE = 14;

  private static final int LAYOUT_ITEMEXPENSE2 = 15;

  private static final int LAYOUT_ITEMEXPENSE3 = 16;

  private static final int LAYOUT_ITEMRECTIFYAPPEALRECORD = 17;

  private static final int LAYOUT_ITEMWATERCIRCUITDIAGRAMNODE = 18;

  /**
   * Keyed by R.layout id and valued by local id. The capacity of 18 matches the number of entries
   * put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Each R.layout id appears once here. The local id it maps to picks the case in getDataBinder,
    // so the two must stay in step.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_button_all, LAYOUT_ACTIVITYBUTTONALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complete_resume, LAYOUT_ACTIVITYCOMPLETERESUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirmation_information_new, LAYOUT_ACTIVITYCONFIRMATIONINFORMATIONNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expense, LAYOUT_ACTIVITYEXPENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rectify_appeal_record, LAYOUT_ACTIVITYRECTIFYAPPEALRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in_photo, LAYOUT_ACTIVITYSIGNINPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_draw_detail, LAYOUT_ACTIVITYUPLOADDRAWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_draw_new, LAYOUT_ACTIVITYUPLOADDRAWNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_water_circuit_diagram_detail, LAYOUT_ACTIVITYWATERCIRCUITDIAGRAMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_water_circuit_diagram_new, LAYOUT_ACTIVITYWATERCIRCUITDIAGRAMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_button_all, LAYOUT_ITEMBUTTONALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_button_child, LAYOUT_ITEMBUTTONCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_button_total_child, LAYOUT_ITEMBUTTONTOTALCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_expense, LAYOUT_ITEMEXPENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_expense2, LAYOUT_ITEMEXPENSE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_expense3, LAYOUT_ITEMEXPENSE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rectify_appeal_record, LAYOUT_ITEMRECTIFYAPPEALRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_water_circuit_diagram_node, LAYOUT_ITEMWATERCIRCUITDIAGRAMNODE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 fits exactly the two library mappers added below. They are returned so
    // that layouts and ids from those libraries are looked up as well.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, 1 or 2.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds the binding for a single-root layout. It returns null when layoutId is not in this
   * module's table, and it throws when the view's tag is missing or does not match the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get yields 0 for a layoutId not in the table, such as a library layout. The
    // method then skips to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // The tag is checked before the switch, so an untagged view fails with the same
      // RuntimeException for every layout.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: for R.layout.item_expense2 the lookup gives 15, and this switch picks
      // LAYOUT_ITEMEXPENSE2. The binding is built only if the tag is exactly
      // "layout/item_expense2_0". A tag such as "layout/item_expense2_1", or a tag that is not a
      // String, fails equals and throws IllegalArgumentException naming the layout and the tag
      // received.
      switch (localizedLayoutId) {
        case  LAYOUT_ACTIVITYBUTTONALL: {
          if ("layout/activity_button_all_0".equals(tag)) {
            return new ActivityButtonAllBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_button_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLETERESUME: {
          if ("layout/activity_complete_resume_0".equals(tag)) {
            return new ActivityCompleteResumeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_complete_resume is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIRMATIONINFORMATIONNEW: {
          if ("layout/activity_confirmation_information_new_0".equals(tag)) {
            return new ActivityConfirmationInformationNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirmation_information_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPENSE: {
          if ("layout/activity_expense_0".equals(tag)) {
            return new ActivityExpenseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_expense is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECTIFYAPPEALRECORD: {
          if ("layout/activity_rectify_appeal_record_0".equals(tag)) {
            return new ActivityRectifyAppealRecordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_rectify_appeal_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNINPHOTO: {
          if ("layout/activity_sign_in_photo_0".equals(tag)) {
            return new ActivitySignInPhotoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_in_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADDRAWDETAIL: {
          if ("layout/activity_upload_draw_detail_0".equals(tag)) {
            return new ActivityUploadDrawDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_draw_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADDRAWNEW: {
          if ("layout/activity_upload_draw_new_0".equals(tag)) {
            return new ActivityUploadDrawNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_draw_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWATERCIRCUITDIAGRAMDETAIL: {
          if ("layout/activity_water_circuit_diagram_detail_0".equals(tag)) {
            return new ActivityWaterCircuitDiagramDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_water_circuit_diagram_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWATERCIRCUITDIAGRAMNEW: {
          if ("layout/activity_water_circuit_diagram_new_0".equals(tag)) {
            return new ActivityWaterCircuitDiagramNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_water_circuit_diagram_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUTTONALL: {
          if ("layout/item_button_all_0".equals(tag)) {
            return new ItemButtonAllBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_button_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUTTONCHILD: {
          if ("layout/item_button_child_0".equals(tag)) {
            return new ItemButtonChildBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_button_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUTTONTOTALCHILD: {
          if ("layout/item_button_total_child_0".equals(tag)) {
            return new ItemButtonTotalChildBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_button_total_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXPENSE: {
          if ("layout/item_expense_0".equals(tag)) {
            return new ItemExpenseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_expense is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXPENSE2: {
          if ("layout/item_expense2_0".equals(tag)) {
            return new ItemExpense2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_expense2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXPENSE3: {
          if ("layout/item_expense3_0".equals(tag)) {
            return new ItemExpense3BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_expense3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECTIFYAPPEALRECORD: {
          if ("layout/item_rectify_appeal_record_0".equals(tag)) {
            return new ItemRectifyAppealRecordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_rectify_appeal_record is invalid. Received: " + tag);
        }
        // This is the last of 18 cases. Each one pairs a local id with its tag string and binding
        // class in the same way, so all three must be changed together.
        case  LAYOUT_ITEMWATERCIRCUITDIAGRAMNODE: {
          if ("layout/item_water_circuit_diagram_node_0".equals(tag)) {
            return new ItemWaterCircuitDiagramNodeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_water_circuit_diagram_node is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layoutId outside this module's table, because every case above either
    // returns or throws.
    return null;
  }

  /**
   * This is the reverse of the tag check in getDataBinder. For example, "layout/item_expense_0"
   * gives R.layout.item_expense.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, so the result does not tell the two apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes only when the lookup found an entry. Returning tmpVal directly on a miss would throw
    // a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * This is the multi-root variant. It builds no binding for any layout in this module.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never out of
    // bounds.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a known layout an untagged first view throws. A
      // tagged one falls through to return null, as does an unknown layoutId.
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * This is a holder class, so its map is built on the first call to getLayoutId rather than when
   * the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Must hold the same 18 tag strings that getDataBinder compares against, each mapped to the
     * R.layout id used as a key in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      sKeys.put("layout/activity_button_all_0", R.layout.activity_button_all);
      sKeys.put("layout/activity_complete_resume_0", R.layout.activity_complete_resume);
      sKeys.put("layout/activity_confirmation_information_new_0", R.layout.activity_confirmation_information_new);
      sKeys.put("layout/activity_expense_0", R.layout.activity_expense);
      sKeys.put("layout/activity_rectify_appeal_record_0", R.layout.activity_rectify_appeal_record);
      sKeys.put("layout/activity_sign_in_photo_0", R.layout.activity_sign_in_photo);
      sKeys.put("layout/activity_upload_draw_detail_0", R.layout.activity_upload_draw_detail);
      sKeys.put("layout/activity_upload_draw_new_0", R.layout.activity_upload_draw_new);
      sKeys.put("layout/activity_water_circuit_diagram_detail_0", R.layout.activity_water_circuit_diagram_detail);
      sKeys.put("layout/activity_water_circuit_diagram_new_0", R.layout.activity_water_circuit_diagram_new);
      sKeys.put("layout/item_button_all_0", R.layout.item_button_all);
      sKeys.put("layout/item_button_child_0", R.layout.item_button_child);
      sKeys.put("layout/item_button_total_child_0", R.layout.item_button_total_child);
      sKeys.put("layout/item_expense_0", R.layout.item_expense);
      sKeys.put("layout/item_expense2_0", R.layout.item_expense2);
      sKeys.put("layout/item_expense3_0", R.layout.item_expense3);
      sKeys.put("layout/item_rectify_appeal_record_0", R.layout.item_rectify_appeal_record);
      sKeys.put("layout/item_water_circuit_diagram_node_0", R.layout.item_water_circuit_diagram_node);
    }
  }

  /**
   * Like InnerLayoutIdLookup, this loads on its first use, which is the first call to
   * convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 is "_all". Ids 1 and 2 return the names "hasElevator" and "model".
      sKeys.put(0, "_all");
      sKeys.put(1, "hasElevator");
      sKeys.put(2, "model");
    }
  }
}
