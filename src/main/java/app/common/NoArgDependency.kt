package app.common

/**
 * The dependency NoArgSingleDefinition builds: it takes nothing and holds nothing.
 */
class NoArgDependency
