package unnamed

/** Told of the steps of an image load. */
interface LoadListener
