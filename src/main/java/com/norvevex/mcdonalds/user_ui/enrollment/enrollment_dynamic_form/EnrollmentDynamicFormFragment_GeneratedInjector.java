/*
 * Declares the one method through which an EnrollmentDynamicFormFragment receives its injected
 * fields.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.enrollment_dynamic_form;

public interface EnrollmentDynamicFormFragment_GeneratedInjector {
  void injectEnrollmentDynamicFormFragment(
      EnrollmentDynamicFormFragment enrollmentDynamicFormFragment);
}
