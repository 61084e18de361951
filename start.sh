#!/bin/sh
# Builds the plugin and starts the stand-in server (stubs/) with it in server/, reading console
# lines from standard input.
set -e
cd "$(dirname "$0")"
mvn -B -q -Dstyle.color=never -DskipTests package dependency:build-classpath -Dmdep.includeScope=runtime >&2
mkdir -p server
cd server
exec java -cp "../target/classes:$(cat ../target/classpath.txt)" org.bukkit.craftbukkit.v1_8_R3.CraftServer
