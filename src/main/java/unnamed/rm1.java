package unnamed;

/** Takes the values a suspend lambda hands on, one at a time (called as i). */
public interface rm1 {
    void i(Object value);
}
