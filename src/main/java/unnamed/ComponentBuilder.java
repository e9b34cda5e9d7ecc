package unnamed;

import com.google.firebase.components.ComponentContainer;

/**
 * Builds a component from the components it depends on.
 */
public interface ComponentBuilder {
    Object buildComponent(ComponentContainer container);
}
