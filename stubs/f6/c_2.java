package f6;

/**
 * Stand-in for Firebase's component container: hands a registrar the dependency of the type it
 * asks for.
 */
public final class c_2 {
    public final Object[] dependencies;

    public c_2(Object... dependencies) {
        this.dependencies = dependencies;
    }

    public final <T> T a(Class<T> type) {
        for (Object dependency : dependencies) {
            if (type.isInstance(dependency)) {
                return type.cast(dependency);
            }
        }
        throw new IllegalArgumentException("No dependency of type " + type.getName());
    }
}
