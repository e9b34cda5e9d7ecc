package unnamed;

/**
 * The session factory a session-data serializer makes its default session with.
 */
public class SessionDataSource extends SessionFactory {
}
