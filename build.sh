#!/bin/sh
set -e
mvn -q dependency:copy -Dartifact=net.md-5:bungeecord-chat:1.16-R0.4 -DoutputDirectory=target >&2
javac --release 8 -cp "target/*" -d target/classes $(find src stubs -name '*.java')
jar cf target/CubysPlugin.jar -C target/classes tld -C src/main/resources .
java -Dfile.encoding=UTF-8 -cp "target/*:target/classes" org.bukkit.plugin.java.JavaPlugin Alex Steve Steve Steve Steve /togglepoop Steve/togglepoop Steve Steve | diff - test.out
echo 1 passed, 0 failed
