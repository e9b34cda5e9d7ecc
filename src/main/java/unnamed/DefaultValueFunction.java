/*
 * A named script-callable object whose invoke ignores its arguments and returns a fixed answer by
 * kind: no value for 0 and unknown kinds, itself for 1 and 2, and the number zero for 3.
 */
package unnamed;

import java.util.List;

public final class DefaultValueFunction extends AbstractJsObject {
  public final int kind;

  public DefaultValueFunction(final String name, final int kind) {
    super(name);
    this.kind = kind;
  }

  @Override
  public final Value invoke(JsInterpreterContext ctx, List args) {
    switch (kind) {
      case 0: {
        return Value.NO_VALUE;
      }

      case 1:
      case 2: {
        return this;
      }

      case 3: {
        return new JSNumber(0.0);
      }

      default:
        return Value.NO_VALUE;
    }
  }
}
