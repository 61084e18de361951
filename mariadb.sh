#!/bin/sh
# Installs MariaDB from Debian's packages when it is missing, starts it on localhost:3306 and
# creates the database and user that the stats tests and the README's mysql.yml use.
set -e
if ! command -v mariadbd >/dev/null 2>&1; then
	apt-get update -q
	DEBIAN_FRONTEND=noninteractive apt-get install -y -q mariadb-server
fi
if ! mariadb-admin ping >/dev/null 2>&1; then
	mkdir -p /run/mysqld
	chown mysql:mysql /run/mysqld
	(mariadbd-safe --bind-address=127.0.0.1 --port=3306 >/dev/null 2>&1 &)
	for i in $(seq 30); do mariadb-admin ping >/dev/null 2>&1 && break; sleep 1; done
fi
mariadb -e "CREATE DATABASE IF NOT EXISTS selvovex;
CREATE USER IF NOT EXISTS 'selvovex'@'localhost' IDENTIFIED BY 'selvovex';
CREATE USER IF NOT EXISTS 'selvovex'@'127.0.0.1' IDENTIFIED BY 'selvovex';
GRANT ALL ON selvovex.* TO 'selvovex'@'localhost';
GRANT ALL ON selvovex.* TO 'selvovex'@'127.0.0.1';"
