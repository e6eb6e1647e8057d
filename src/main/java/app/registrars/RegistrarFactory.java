/*
 * Firebase component factory with two shared instances, abtRegistrar and perfRegistrar. create
 * dispatches on the kind each instance was built with and passes the container to the matching
 * registrar's buildComponent.
 */
package app.registrars;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class RegistrarFactory implements ComponentFactory {
  // 0 builds the A/B testing component, any other value the performance component
  public final int kind;
  public static final RegistrarFactory abtRegistrar = new RegistrarFactory(0);
  /**
   * Besides kind there is no state, so these two instances can serve every caller.
   */
  public static final RegistrarFactory perfRegistrar = new RegistrarFactory(1);

  public RegistrarFactory(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object create(ComponentContainer container) {
    switch (kind) {
      case 0:
        return AbtRegistrar.buildComponent(container);
      // Every kind other than 0, not just 1, reaches this branch.
      default:
        return FirebasePerfRegistrar.buildComponent(container);
    }
  }
}
