package org.galrarel.services.authz;

import java.security.AccessControlException;

import org.galrarel.model.ContentsKey;
import org.galrarel.versioned.NamedRef;

/**
 * Implementations of this interface perform authorization checks before each operation is carried
 * out.
 */
public interface AccessChecker {

  /** Verify that the user is authorized to view commits and entries on {@code reference} */
  void canViewReference(AccessContext context, NamedRef reference) throws AccessControlException;

  /** Verify that the user is authorized to create {@code reference} */
  void canCreateReference(AccessContext context, NamedRef reference) throws AccessControlException;

  /** Verify that the user is authorized to re-assign {@code reference} to some other hash */
  void canAssignRefToHash(AccessContext context, NamedRef reference) throws AccessControlException;

  /** Verify that the user is authorized to delete {@code reference} */
  void canDeleteReference(AccessContext context, NamedRef reference) throws AccessControlException;

  /** Verify that the user is authorized to read all entries on {@code reference} */
  void canReadEntries(AccessContext context, NamedRef reference) throws AccessControlException;

  /**
   * Verify that the user is authorized to list the commit log for {@code reference}.
   */
  void canListCommitLog(AccessContext context, NamedRef reference) throws AccessControlException;

  /**
   * Verify that the user is authorized to perform a commit on {@code reference}. The contract
   * here is that a user must be authorized to commit against a {@link NamedRef reference} if they
   * can modify anything on that reference. More specific authorization rules may be applied at the
   * {@link #canUpdateEntity} and {@link #canDeleteEntity} levels.
   */
  void canCommitChangeAgainstReference(AccessContext context, NamedRef reference)
      throws AccessControlException;

  /**
   * Verify that the user is authorized to read the value of entity at {@code key} on {@code
   * reference}.
   */
  void canReadEntityValue(
      AccessContext context, NamedRef reference, ContentsKey key, String contentsId)
      throws AccessControlException;

  /**
   * Verify that the user is authorized to update the value of entity at {@code key} on {@code
   * reference}.
   */
  void canUpdateEntity(
      AccessContext context, NamedRef reference, ContentsKey key, String contentsId)
      throws AccessControlException;

  /**
   * Verify that the user is authorized to delete entity at {@code key} on {@code reference}.
   */
  void canDeleteEntity(
      AccessContext context, NamedRef reference, ContentsKey key, String contentsId)
      throws AccessControlException;


}
