package unnamed;

/**
 * Collects the remembered values that enter or leave a composition while changes are applied.
 */
public interface CodeGenerator {
}
