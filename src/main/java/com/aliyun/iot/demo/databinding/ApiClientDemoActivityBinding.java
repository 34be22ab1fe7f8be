/*
 * Wraps the views of the api_client_demo_activity layout in one object whose final fields give
 * typed access to each child. Callers get an instance from inflate, which builds the layout from
 * resources and hands its root to bind, or from bind alone when the view tree already exists. bind
 * looks up each of the eleven children by resource ID under the root, one after another. It either
 * constructs the binding with all of them or throws a NullPointerException naming the first one
 * absent. The object holds view references and no other state.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class ApiClientDemoActivityBinding implements ViewBinding {
  /**
   * Top of the layout and the value returned by getRoot; bind casts whatever view it is given to
   * LinearLayout to fill this field.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText apiClientDemoApiVersionEdittext;

  @NonNull
  public final EditText apiClientDemoHostEdittext;

  @NonNull
  public final RadioButton apiClientDemoLanguageCnRadiobutton;

  @NonNull
  public final RadioButton apiClientDemoLanguageEnRadiobutton;

  /**
   * The language and scheme groups are stored beside their individual radio buttons, so callers
   * can query the group's checked state or set a specific button without searching the group.
   */
  @NonNull
  public final RadioGroup apiClientDemoLanguageRadiogroup;

  @NonNull
  public final EditText apiClientDemoParamsEdittext;

  @NonNull
  public final EditText apiClientDemoPathEdittext;

  @NonNull
  public final RadioButton apiClientDemoSchemeHttpRadiobutton;

  @NonNull
  public final RadioButton apiClientDemoSchemeHttpsRadiobutton;

  @NonNull
  public final RadioGroup apiClientDemoSchemeRadiogroup;

  @NonNull
  public final Button apiClientDemoTestButton;

  public ApiClientDemoActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText apiClientDemoApiVersionEdittext,
      @NonNull EditText apiClientDemoHostEdittext,
      @NonNull RadioButton apiClientDemoLanguageCnRadiobutton,
      @NonNull RadioButton apiClientDemoLanguageEnRadiobutton,
      @NonNull RadioGroup apiClientDemoLanguageRadiogroup,
      @NonNull EditText apiClientDemoParamsEdittext, @NonNull EditText apiClientDemoPathEdittext,
      @NonNull RadioButton apiClientDemoSchemeHttpRadiobutton,
      @NonNull RadioButton apiClientDemoSchemeHttpsRadiobutton,
      @NonNull RadioGroup apiClientDemoSchemeRadiogroup,
      @NonNull Button apiClientDemoTestButton) {
    this.rootView = rootView;
    this.apiClientDemoApiVersionEdittext = apiClientDemoApiVersionEdittext;
    this.apiClientDemoHostEdittext = apiClientDemoHostEdittext;
    this.apiClientDemoLanguageCnRadiobutton = apiClientDemoLanguageCnRadiobutton;
    this.apiClientDemoLanguageEnRadiobutton = apiClientDemoLanguageEnRadiobutton;
    this.apiClientDemoLanguageRadiogroup = apiClientDemoLanguageRadiogroup;
    this.apiClientDemoParamsEdittext = apiClientDemoParamsEdittext;
    this.apiClientDemoPathEdittext = apiClientDemoPathEdittext;
    this.apiClientDemoSchemeHttpRadiobutton = apiClientDemoSchemeHttpRadiobutton;
    this.apiClientDemoSchemeHttpsRadiobutton = apiClientDemoSchemeHttpsRadiobutton;
    this.apiClientDemoSchemeRadiogroup = apiClientDemoSchemeRadiogroup;
    this.apiClientDemoTestButton = apiClientDemoTestButton;
  }

  /**
   * Overrides the ViewBinding method with the narrower LinearLayout return type, so callers need
   * no cast to use it as a LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApiClientDemoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's own
    // layout attributes take effect only once it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApiClientDemoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it. Attaching is left to
    // the next step, so the root is added at most once.
    View root = inflater.inflate(R.layout.api_client_demo_activity, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root view, inflated here or elsewhere, as long as it is a LinearLayout holding a
   * view of the matching type for each ID below.
   */
  @NonNull
  public static ApiClientDemoActivityBinding bind(@NonNull View rootView) {
    // Both are overwritten before each lookup, so after a failed lookup missingId holds the field
    // name of the view that was not found.
    int id;
    String missingId;
    // Labeled block: any break skips the return and lands on the throw below, which gives all
    // eleven lookups one shared failure path.
    missingId: {
      id = R.id.api_client_demo_api_version_edittext;
      missingId = "apiClientDemoApiVersionEdittext";
      // findViewById searches the root and all its descendants, and casts to the declared type. A
      // view with this ID but another type fails with ClassCastException before the null check is
      // reached.
      EditText apiClientDemoApiVersionEdittext = rootView.findViewById(id);
      if (apiClientDemoApiVersionEdittext == null) {
        break missingId;
      }

      id = R.id.api_client_demo_host_edittext;
      missingId = "apiClientDemoHostEdittext";
      EditText apiClientDemoHostEdittext = rootView.findViewById(id);
      if (apiClientDemoHostEdittext == null) {
        break missingId;
      }

      id = R.id.api_client_demo_language_cn_radiobutton;
      missingId = "apiClientDemoLanguageCnRadiobutton";
      RadioButton apiClientDemoLanguageCnRadiobutton = rootView.findViewById(id);
      if (apiClientDemoLanguageCnRadiobutton == null) {
        break missingId;
      }

      id = R.id.api_client_demo_language_en_radiobutton;
      missingId = "apiClientDemoLanguageEnRadiobutton";
      RadioButton apiClientDemoLanguageEnRadiobutton = rootView.findViewById(id);
      if (apiClientDemoLanguageEnRadiobutton == null) {
        break missingId;
      }

      id = R.id.api_client_demo_language_radiogroup;
      missingId = "apiClientDemoLanguageRadiogroup";
      RadioGroup apiClientDemoLanguageRadiogroup = rootView.findViewById(id);
      if (apiClientDemoLanguageRadiogroup == null) {
        break missingId;
      }

      id = R.id.api_client_demo_params_edittext;
      missingId = "apiClientDemoParamsEdittext";
      EditText apiClientDemoParamsEdittext = rootView.findViewById(id);
      if (apiClientDemoParamsEdittext == null) {
        break missingId;
      }

      id = R.id.api_client_demo_path_edittext;
      missingId = "apiClientDemoPathEdittext";
      EditText apiClientDemoPathEdittext = rootView.findViewById(id);
      if (apiClientDemoPathEdittext == null) {
        break missingId;
      }

      id = R.id.api_client_demo_scheme_http_radiobutton;
      missingId = "apiClientDemoSchemeHttpRadiobutton";
      RadioButton apiClientDemoSchemeHttpRadiobutton = rootView.findViewById(id);
      if (apiClientDemoSchemeHttpRadiobutton == null) {
        break missingId;
      }

      id = R.id.api_client_demo_scheme_https_radiobutton;
      missingId = "apiClientDemoSchemeHttpsRadiobutton";
      RadioButton apiClientDemoSchemeHttpsRadiobutton = rootView.findViewById(id);
      if (apiClientDemoSchemeHttpsRadiobutton == null) {
        break missingId;
      }

      id = R.id.api_client_demo_scheme_radiogroup;
      missingId = "apiClientDemoSchemeRadiogroup";
      RadioGroup apiClientDemoSchemeRadiogroup = rootView.findViewById(id);
      if (apiClientDemoSchemeRadiogroup == null) {
        break missingId;
      }

      id = R.id.api_client_demo_test_button;
      missingId = "apiClientDemoTestButton";
      Button apiClientDemoTestButton = rootView.findViewById(id);
      if (apiClientDemoTestButton == null) {
        break missingId;
      }

      // Reached only if every lookup found a view. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ApiClientDemoActivityBinding((LinearLayout) rootView,
          apiClientDemoApiVersionEdittext, apiClientDemoHostEdittext,
          apiClientDemoLanguageCnRadiobutton, apiClientDemoLanguageEnRadiobutton,
          apiClientDemoLanguageRadiogroup, apiClientDemoParamsEdittext,
          apiClientDemoPathEdittext, apiClientDemoSchemeHttpRadiobutton,
          apiClientDemoSchemeHttpsRadiobutton, apiClientDemoSchemeRadiogroup,
          apiClientDemoTestButton);
    }
    // For example, if only the host field is absent, the version field found before it is
    // discarded, later lookups are not tried, and the message reads "Missing required view with
    // ID: apiClientDemoHostEdittext".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
