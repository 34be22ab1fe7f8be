/*
 * Finds every compiled class whose file name ends in "Binding.class" in this package's output
 * directory, loads each one by name and calls its static inflate with a live activity's inflater
 * and a FrameLayout parent. A failing inflate does not stop the loop: the failure is recorded with
 * its direct and deepest cause, so one run reports every broken layout together, and the test
 * passes only when that list is empty.
 */
package com.aliyun.iot.demo.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

/** Every binding class inflates its layout and finds each view it binds. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

  @Test
  public void everyBindingInflatesItsLayout() throws Exception {
    File bindings = new File("target/classes/com/aliyun/iot/demo/databinding");
    String[] names = bindings.list((d, n) -> n.endsWith("Binding.class"));
    // File.list gives null when the relative path is not a directory, for example when the tests
    // run from another working directory or before compiling, so this fails instead of passing
    // with nothing checked.
    assertTrue("no binding classes compiled", names != null && names.length > 0);
    AppCompatActivity context = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    LayoutInflater inflater = context.getLayoutInflater();
    List<String> failures = new ArrayList<>();
    for (String name : names) {
      Class<?> type = Class.forName(getClass().getPackage().getName() + "." + name.replace(".class", ""));
      Method inflate;
      Object[] args;
      try {
        // A layout whose root is a merge tag has no three-argument inflate, which is what sends it
        // to the two-argument form in the catch.
        inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
        args = new Object[] {inflater, new FrameLayout(context), false};
      } catch (NoSuchMethodException merge) {
        inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
        args = new Object[] {inflater, new FrameLayout(context)};
      }
      try {
        // The method is static, so the receiver is null.
        inflate.invoke(null, args);
      } catch (InvocationTargetException e) {
        Throwable root = e;
        while (root.getCause() != null) {
          root = root.getCause();
        }
        // getCause is what inflate threw; root follows the cause chain to its end, which is
        // usually the underlying problem.
        failures.add(type.getSimpleName() + ": " + e.getCause() + " (" + root + ")");
      }
    }
    assertEquals(String.join("\n", failures), 0, failures.size());
  }
}
