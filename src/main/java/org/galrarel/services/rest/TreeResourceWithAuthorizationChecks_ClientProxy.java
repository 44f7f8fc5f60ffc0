/*
 * A subclass of TreeResourceWithAuthorizationChecks that serves as the injected object for the
 * request-scoped bean. Each overridden method forwards its arguments to the instance that
 * ClientProxies.getDelegate(bean) returns for the current request, and returns that result or lets
 * its exceptions through. Because the bean field is assigned only after the superclass constructor
 * has run, it is null while that constructor executes. Any override called during construction
 * therefore falls back to the superclass code running on the proxy itself. The proxy keeps no
 * request state of its own.
 */
package org.galrarel.services.rest;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;

import java.security.Principal;
import java.util.List;

import javax.ws.rs.core.SecurityContext;

import org.galrarel.api.params.CommitLogParams;
import org.galrarel.api.params.EntriesParams;
import org.galrarel.error.NessieConflictException;
import org.galrarel.error.NessieNotFoundException;
import org.galrarel.model.Branch;
import org.galrarel.model.CommitMeta;
import org.galrarel.model.Contents;
import org.galrarel.model.EntriesResponse;
import org.galrarel.model.LogResponse;
import org.galrarel.model.Merge;
import org.galrarel.model.Operations;
import org.galrarel.model.Reference;
import org.galrarel.model.Transplant;
import org.galrarel.services.authz.AccessChecker;
import org.galrarel.services.authz.ServerAccessContext;
import org.galrarel.services.config.ServerConfig;
import org.galrarel.versioned.Hash;
import org.galrarel.versioned.NamedRef;
import org.galrarel.versioned.Operation;
import org.galrarel.versioned.VersionStore;
import org.galrarel.versioned.WithHash;

public class TreeResourceWithAuthorizationChecks_ClientProxy extends TreeResourceWithAuthorizationChecks implements ClientProxy {
  /**
   * The field is final and set once, and it is null only during the superclass constructor.
   */
  private final TreeResourceWithAuthorizationChecks_Bean bean;

  public TreeResourceWithAuthorizationChecks_ClientProxy(TreeResourceWithAuthorizationChecks_Bean bean) {
    this.bean = bean;
  }

  /**
   * The instance is looked up afresh on every call and never cached. Calls made in different
   * requests through the same proxy therefore reach different instances.
   */
  private TreeResourceWithAuthorizationChecks delegate() {
    return (TreeResourceWithAuthorizationChecks) ClientProxies.getDelegate(bean);
  }

  /**
   * This gives code that needs the real object, rather than the proxy, the instance for the
   * current request.
   */
  public Object arc_contextualInstance() {
    return delegate();
  }

  public InjectableBean arc_bean() {
    return bean;
  }

  /**
   * Arguments go through unchanged. NessieNotFoundException and NessieConflictException thrown by
   * the instance reach the caller as-is, and the else branch runs only during superclass
   * construction.
   */
  public void assignTag(String tagName, String oldHash, Reference body) throws NessieNotFoundException,
      NessieConflictException {
    if (this.bean != null) {
      delegate().assignTag(tagName,oldHash,body);
    }
    else {
      super.assignTag(tagName,oldHash,body);
    }
  }

  public VersionStore<Contents, CommitMeta, Contents.Type> getStore() {
    if (this.bean != null) {
      return delegate().getStore();
    }
    else {
      return super.getStore();
    }
  }

  public void assignReference(NamedRef ref, String oldHash, Reference assignTo) throws NessieNotFoundException,
      NessieConflictException {
    if (this.bean != null) {
      delegate().assignReference(ref,oldHash,assignTo);
    }
    else {
      super.assignReference(ref,oldHash,assignTo);
    }
  }

  /**
   * toString is forwarded as well, so logging the proxy prints the current request's instance.
   */
  public String toString() {
    if (this.bean != null) {
      return delegate().toString();
    }
    else {
      return super.toString();
    }
  }

  public void assignBranch(String branchName, String oldHash, Reference body) throws NessieNotFoundException,
      NessieConflictException {
    if (this.bean != null) {
      delegate().assignBranch(branchName,oldHash,body);
    }
    else {
      super.assignBranch(branchName,oldHash,body);
    }
  }

  public void mergeRefIntoBranch(String branchName, String oldHash, Merge merge) throws NessieNotFoundException,
      NessieConflictException {
    if (this.bean != null) {
      delegate().mergeRefIntoBranch(branchName,oldHash,merge);
    }
    else {
      super.mergeRefIntoBranch(branchName,oldHash,merge);
    }
  }

  /**
   * Forwarding matters here because the security context belongs to the request's instance. The
   * proxy's inherited state was never given one by this constructor.
   */
  public SecurityContext getSecurityContext() {
    if (this.bean != null) {
      return delegate().getSecurityContext();
    }
    else {
      return super.getSecurityContext();
    }
  }

  public void deleteTag(String tagName, String oldHash) throws NessieConflictException, NessieNotFoundException {
    if (this.bean != null) {
      delegate().deleteTag(tagName,oldHash);
    }
    else {
      super.deleteTag(tagName,oldHash);
    }
  }

  public LogResponse getCommitLog(String namedRef, CommitLogParams params) throws NessieNotFoundException {
    if (this.bean != null) {
      return delegate().getCommitLog(namedRef,params);
    }
    else {
      return super.getCommitLog(namedRef,params);
    }
  }

  /**
   * The access context is built by the current request's instance, so it reflects that instance's
   * state rather than the proxy's.
   */
  public ServerAccessContext createAccessContext() {
    if (this.bean != null) {
      return delegate().createAccessContext();
    }
    else {
      return super.createAccessContext();
    }
  }

  /**
   * The hash returned by the instance comes back unchanged, with no copy or wrapping.
   */
  public Hash doOps(String branchName, String oldHash, CommitMeta commitMeta, List<Operation<Contents>> ops) throws NessieConflictException,
      NessieNotFoundException {
    if (this.bean != null) {
      return delegate().doOps(branchName,oldHash,commitMeta,ops);
    }
    else {
      return super.doOps(branchName,oldHash,commitMeta,ops);
    }
  }

  public Branch getDefaultBranch() throws NessieNotFoundException {
    if (this.bean != null) {
      return delegate().getDefaultBranch();
    }
    else {
      return super.getDefaultBranch();
    }
  }

  public void deleteReference(NamedRef ref, String oldHash) throws NessieConflictException, NessieNotFoundException {
    if (this.bean != null) {
      delegate().deleteReference(ref,oldHash);
    }
    else {
      super.deleteReference(ref,oldHash);
    }
  }

  public Reference createReference(String sourceRefName, Reference reference) throws NessieNotFoundException,
      NessieConflictException {
    if (this.bean != null) {
      return delegate().createReference(sourceRefName,reference);
    }
    else {
      return super.createReference(sourceRefName,reference);
    }
  }

  public EntriesResponse getEntries(String namedRef, EntriesParams params) throws NessieNotFoundException {
    if (this.bean != null) {
      return delegate().getEntries(namedRef,params);
    }
    else {
      return super.getEntries(namedRef,params);
    }
  }

  /**
   * This call declares no checked exceptions, so only unchecked failures from the instance can
   * surface.
   */
  public List<Reference> getAllReferences() {
    if (this.bean != null) {
      return delegate().getAllReferences();
    }
    else {
      return super.getAllReferences();
    }
  }

  public void transplantCommitsIntoBranch(String branchName, String hash, String fromRefName,
        Transplant transplant) throws NessieNotFoundException, NessieConflictException {
    if (this.bean != null) {
      delegate().transplantCommitsIntoBranch(branchName,hash,fromRefName,transplant);
    }
    else {
      super.transplantCommitsIntoBranch(branchName,hash,fromRefName,transplant);
    }
  }

  /**
   * The fallback returns only whatever the superclass constructor set on the proxy, because this
   * constructor passes it no configuration.
   */
  public ServerConfig getConfig() {
    if (this.bean != null) {
      return delegate().getConfig();
    }
    else {
      return super.getConfig();
    }
  }

  public Branch commitMultipleOperations(String branchName, String oldHash, Operations operations) throws NessieNotFoundException,
      NessieConflictException {
    if (this.bean != null) {
      return delegate().commitMultipleOperations(branchName,oldHash,operations);
    }
    else {
      return super.commitMultipleOperations(branchName,oldHash,operations);
    }
  }

  public void deleteBranch(String branchName, String oldHash) throws NessieConflictException, NessieNotFoundException {
    if (this.bean != null) {
      delegate().deleteBranch(branchName,oldHash);
    }
    else {
      super.deleteBranch(branchName,oldHash);
    }
  }

  public Principal getPrincipal() {
    if (this.bean != null) {
      return delegate().getPrincipal();
    }
    else {
      return super.getPrincipal();
    }
  }

  /**
   * Each call resolves the access checker through the request's instance, which was built with the
   * checker that create() resolved.
   */
  public AccessChecker getAccessChecker() {
    if (this.bean != null) {
      return delegate().getAccessChecker();
    }
    else {
      return super.getAccessChecker();
    }
  }

  /**
   * A NessieNotFoundException from the instance passes straight through to the caller.
   */
  public WithHash<NamedRef> namedRefWithHashOrThrow(String ref, String hashOnRef) throws NessieNotFoundException {
    if (this.bean != null) {
      return delegate().namedRefWithHashOrThrow(ref,hashOnRef);
    }
    else {
      return super.namedRefWithHashOrThrow(ref,hashOnRef);
    }
  }

  /**
   * This is forwarded like every other override, and the superclass path is reached only while the
   * proxy is still being constructed.
   */
  public Reference getReferenceByName(String refName) throws NessieNotFoundException {
    if (this.bean != null) {
      return delegate().getReferenceByName(refName);
    }
    else {
      return super.getReferenceByName(refName);
    }
  }
}
