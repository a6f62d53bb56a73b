/*
 * Defines the roles with ascending numeric ids and a name each, and keeps a two-way map between
 * each "ROLE_"-prefixed name and its role, built once when the enum loads.
 */
package com.ixbetor.session;

import com.ixbetor.util.BTAssertionException;
import com.ixbetor.util.BTOneToOneMap;

public enum BTRole {

  ANONYMOUS(0, "ANONYMOUS")
  ,  TOTPPENDINGUSER(1, "totppendinguser")
  ,  USER(5,"user")
  ,  DEVELOPER(10,"developer")
  ,  PARTNER(20, "partner")
  ,  ONSHAPECOMPANYUSER(50, "onshapecompanyuser")
  ,  ADMIN(100,"admin")
  ,  SERVICE(200, "service");

  public static final String ROLE_PREFIX = "ROLE_";

  /**
   * Maps "ROLE_"-prefixed role names to roles.
   */
  static final BTOneToOneMap<String, BTRole> MAP;

  static {
    MAP = new BTOneToOneMap<String, BTRole>();
    // Keys are the prefix plus getRole(), so USER is stored under "ROLE_user"; the constants
    // already exist when this static block runs.
    for (BTRole role : BTRole.values())
      MAP.associate(ROLE_PREFIX + role.getRole(), role);
  }

  private final int id_;
  private final String role_;

  private BTRole(int id, String role) {
    id_ = id;
    role_ = role;
  }

  public int getId() {
    return id_;
  }

  public String getRole() {
    return(role_);
  }

  @Override
  public String toString() {
    return(role_);
  }

  /**
   * Expects the prefixed form, so "ROLE_admin" finds ADMIN while "admin" throws.
   */
  public static BTRole lookupByName(String name) {
    final BTRole role = MAP.getAssociatedT(name);
    if (role == null) throw new BTAssertionException("Unknown role without name mapping: " + name);
    return(role);
  }

  public static String lookupByRole(BTRole role) {
    final String name = MAP.getAssociatedS(role);
    if (name == null) throw new BTAssertionException("Unknown name without role mapping: " + role.getRole());
    return(name);
  }
  
}
