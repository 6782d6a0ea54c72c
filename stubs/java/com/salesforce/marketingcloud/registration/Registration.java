// Stand-in for the Salesforce Marketing Cloud push SDK (not served by any registry here): only the members this app calls.
package com.salesforce.marketingcloud.registration;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/** The device registration as it stood after a commit. */
public final class Registration {
  private final String contactKey;
  private final Set<String> tags;
  private final Map<String, String> attributes;

  Registration(String contactKey, Set<String> tags, Map<String, String> attributes) {
    this.contactKey = contactKey;
    this.tags = Collections.unmodifiableSet(tags);
    this.attributes = Collections.unmodifiableMap(attributes);
  }

  @Override
  public String toString() {
    return "Registration{contactKey=" + contactKey + ", tags=" + tags + ", attributes=" + attributes + '}';
  }
}
